package app.detail;

import P1.q_2;

import app.filepath.FilePathDialog;
import app.image.ImageFragment;
import app.tools.ToolsFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.test.hftq.tools.merge.MergeSelectActivity;
import com.test.hftq.tools.split.SplitSelectPageActivity;

/**
 * Action 0 opens split and 1 opens merge. Action 2 shows ImageFragment, 3 shows FilePathDialog and
 * any other value shows ToolsFragment.
 */
public final class FileToolClickListener implements View.OnClickListener {
    public final FileDetailFragment fragment;
    public final String filePath;
    public final int action;

    public FileToolClickListener(FileDetailFragment fragment, String filePath, int action) {
        this.action = action;
        this.fragment = fragment;
        this.filePath = filePath;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                q_2 hostFragment = this.fragment;
                
                // Split and merge start an activity directly and do not call W() first, unlike the
                // other actions.
                Intent intent = new Intent(hostFragment.i(), SplitSelectPageActivity.class)
                        .putExtra("KEY_FILE_PATH", this.filePath);
                hostFragment.P(intent);
                break;
            case 1:
                q_2 hostFragment2 = this.fragment;

                // Merge sends the path under "KEY_SELECTED_FILE_PATH", while split uses
                // "KEY_FILE_PATH". Each key must match what its activity reads.
                Intent intent2 = new Intent(hostFragment2.i(), MergeSelectActivity.class)
                        .putExtra("KEY_SELECTED_FILE_PATH", this.filePath);
                hostFragment2.P(intent2);
                break;
            case 2:
                FileDetailFragment fragment = this.fragment;
                // W() runs before the next sheet is shown with fragment.n().
                fragment.W();
                String filePath = this.filePath;
                Bundle bundle = new Bundle();
                ImageFragment imageFragment = new ImageFragment();
                imageFragment.O(bundle);
                bundle.putString("FILE_PATH", filePath);
                imageFragment.X(fragment.n(), (String) null);
                break;
            case 3:
                FileDetailFragment fragment2 = this.fragment;
                fragment2.W();
                String filePath2 = this.filePath;
                Bundle bundle2 = new Bundle();
                FilePathDialog filePathDialog = new FilePathDialog();
                filePathDialog.O(bundle2);
                bundle2.putString("FILE_PATH", filePath2);
                filePathDialog.X(fragment2.n(), (String) null);
                break;
            default:
                FileDetailFragment fragment3 = this.fragment;
                fragment3.W();
                String filePath3 = this.filePath;
                ToolsFragment toolsFragment = new ToolsFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("FILE_PATH", filePath3);
                toolsFragment.O(bundle3);
                toolsFragment.X(fragment3.n(), (String) null);
                break;
        }
    }
}
