package app.main;

import android.os.Bundle;
import android.view.View;

import java.io.File;

import app.actions.HomeFragment;
import app.reader.ui.FileDetailDialog;

/**
 * The PDF-only action of the file detail sheet (kind 1, "Delete"): closes the sheet and opens the
 * delete-confirm sheet (HomeFragment) with the file's path as a one-element array under
 * "FILE_PATH", as the list's detail sheet does.
 */
public final class FileClickListener implements View.OnClickListener {
    public final FileDetailDialog dialog;
    public final File file;
    public final String path;
    public final int kind;

    public FileClickListener(FileDetailDialog dialog, File file, String path, int kind) {
        this.dialog = dialog;
        this.file = file;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putStringArray("FILE_PATH", new String[]{this.path});
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(bundle);
        homeFragment.show(this.dialog.getParentFragmentManager(), (String) null);
    }
}
