/*
 * Routes the detail dialog's tool buttons by action. Actions 0 and 1 start the split and merge
 * activities with the path as an extra and leave the dialog open. Actions 2 and 3, and any other
 * value, dismiss the dialog first. They then show ImageFragment, FilePathDialog or ToolsFragment
 * through the parent FragmentManager, with the path under FILE_PATH.
 */
package app.detail;

import androidx.fragment.app.Fragment;

import app.filepath.FilePathDialog;
import app.image.ImageFragment;
import app.tools.ToolsFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.test.hftq.tools.merge.MergeSelectActivity;
import com.test.hftq.tools.split.SplitSelectPageActivity;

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
                Fragment hostFragment = this.fragment;
                
                // The Intent targets the host activity returned by getActivity(), and the path
                // goes under KEY_FILE_PATH.
                Intent intent = new Intent(hostFragment.getActivity(), SplitSelectPageActivity.class)
                        .putExtra("KEY_FILE_PATH", this.filePath);
                hostFragment.startActivity(intent);
                break;
            case 1:
                Fragment hostFragment2 = this.fragment;

                Intent intent2 = new Intent(hostFragment2.getActivity(), MergeSelectActivity.class)
                        .putExtra("KEY_SELECTED_FILE_PATH", this.filePath);
                hostFragment2.startActivity(intent2);
                break;
            case 2:
                FileDetailFragment fragment = this.fragment;
                // The dialog is dismissed before the next one is shown through the FragmentManager
                // that hosted it.
                fragment.dismiss();
                String filePath = this.filePath;
                Bundle bundle = new Bundle();
                ImageFragment imageFragment = new ImageFragment();
                imageFragment.setArguments(bundle);
                bundle.putString("FILE_PATH", filePath);
                imageFragment.show(fragment.getParentFragmentManager(), (String) null);
                break;
            case 3:
                FileDetailFragment fragment2 = this.fragment;
                fragment2.dismiss();
                String filePath2 = this.filePath;
                Bundle bundle2 = new Bundle();
                FilePathDialog filePathDialog = new FilePathDialog();
                filePathDialog.setArguments(bundle2);
                bundle2.putString("FILE_PATH", filePath2);
                filePathDialog.show(fragment2.getParentFragmentManager(), (String) null);
                break;
            default:
                FileDetailFragment fragment3 = this.fragment;
                fragment3.dismiss();
                String filePath3 = this.filePath;
                // Unlike cases 2 and 3, the path is put into the bundle before the bundle is
                // attached; the key is still FILE_PATH.
                ToolsFragment toolsFragment = new ToolsFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("FILE_PATH", filePath3);
                toolsFragment.setArguments(bundle3);
                toolsFragment.show(fragment3.getParentFragmentManager(), (String) null);
                break;
        }
    }
}
