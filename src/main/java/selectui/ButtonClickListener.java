package selectui;

import android.os.Bundle;
import android.view.View;

import app.actions.HomeFragment;

import com.test.hftq.select.SelectActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

// SelectActivity's buttons: 0 closes the screen, 1 shares the selected files, 2 asks to delete
// them (the confirm sheet deletes and finishes the screen). Nothing selected: 1 and 2 do nothing.
public final class ButtonClickListener implements View.OnClickListener {
    public final SelectActivity activity;
    public final int kind;

    public ButtonClickListener(SelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        List<File> files = new ArrayList<>();
        for (Object entry : activity.adapter.selected) {
            files.add((File) ((Pair) entry).getFirst());
        }
        if (files.isEmpty()) {
            return;
        }
        if (kind == 1) {
            com.bumptech.glide.c_2.w(activity, files);
            return;
        }
        String[] paths = new String[files.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = files.get(i).getAbsolutePath();
        }
        Bundle args = new Bundle();
        args.putStringArray("FILE_PATH", paths);
        HomeFragment dialog = new HomeFragment();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), null);
    }
}
