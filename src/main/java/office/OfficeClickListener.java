package office;

import android.os.Bundle;
import android.view.View;

import app.reader.ui.FileDetailDialog;

import com.test.hftq.reader.OfficeReaderActivity;

import java.io.File;
import java.util.Collections;

/**
 * Buttons of the office reader's bar; the kind picks the button.
 * 3 (more): the file's detail sheet (dark mode, go to page, path).
 * 4 (share): shares the open file.
 * 5 (clear): empties the search field.
 */
public final class OfficeClickListener implements View.OnClickListener {
    public final OfficeReaderActivity activity;
    public final int kind;

    public OfficeClickListener(OfficeReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        File file = this.activity.getFile();
        switch (this.kind) {
            case 3: {
                // Without a tracked file there is nothing to describe.
                if (file == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("FILE_PATH", file.getAbsolutePath());
                FileDetailDialog dialog = new FileDetailDialog();
                dialog.setArguments(bundle);
                dialog.show(this.activity.getSupportFragmentManager(), null);
                return;
            }
            case 4: {
                if (file == null) {
                    return;
                }
                com.bumptech.glide.c_2.w(this.activity, Collections.singletonList(file));
                return;
            }
            default:
                this.activity.getSearchInput().setText("");
        }
    }
}
