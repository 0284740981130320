package splitui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.test.hftq.bean.FileRecord;
import com.test.hftq.tools.split.SplitSearchActivity;
import com.test.hftq.tools.split.SplitSelectFileActivity;
import com.test.hftq.tools.split.SplitSelectPageActivity;

import java.io.File;

import kotlin.Pair;

/**
 * Clicks of the split file screen: 0 (search) opens SplitSearchActivity; 1 (confirm) opens
 * SplitSelectPageActivity for the chosen file with its path and password.
 */
public final class LauncherClickListener implements View.OnClickListener {
    public final ActivityResultLauncher launcher;
    public final SplitSelectFileActivity activity;
    public final int kind;

    public LauncherClickListener(ActivityResultLauncher launcher, SplitSelectFileActivity activity, int kind) {
        this.launcher = launcher;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            launcher.launch(new Intent(activity, SplitSearchActivity.class));
            return;
        }
        Pair selected = activity.adapter.selected;
        if (selected == null) {
            return;
        }
        FileRecord record = (FileRecord) selected.getSecond();
        launcher.launch(new Intent(activity, SplitSelectPageActivity.class)
                .putExtra("KEY_FILE_PATH", ((File) selected.getFirst()).getAbsolutePath())
                .putExtra("KEY_PASSWORD", record != null ? record.getPassword() : ""));
    }
}
