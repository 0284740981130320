/*
 * Click handler for FileDetailDialog's tool buttons, chosen by action. Actions 0 and 1 start the
 * split and merge selection screens, 2 replaces the sheet with a FilePathDialog, and any other
 * value opens text mode. Each branch passes the stored file path, plus the host reader's password
 * when the host is a PDFReaderActivity.
 */
package app.reader.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.reader.textmode.TextModeActivity;
import com.test.hftq.tools.merge.MergeSelectActivity;
import com.test.hftq.tools.split.SplitSelectPageActivity;

import app.filepath.FilePathDialog;
import androidx.fragment.app.FragmentActivity;

public final class ToolClickListener implements View.OnClickListener {
    public final int action;
    public final FileDetailDialog owner;
    public final String filePath;

    public ToolClickListener(FileDetailDialog owner, String filePath, int action) {
        this.action = action;
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public final void onClick(View view) {
        int selected = this.action;
        FileDetailDialog fileDetailDialog = this.owner;

        switch (selected) {
            case 0:
                FragmentActivity ref = fileDetailDialog.getActivity();
                // When the host is not a PDFReaderActivity, the password extra is null.
                String pwd = (ref instanceof PDFReaderActivity) ? ((PDFReaderActivity) ref).password : null;

                fileDetailDialog.startActivity(new Intent(fileDetailDialog.getActivity(), SplitSelectPageActivity.class)
                        .putExtra("KEY_FILE_PATH", this.filePath).putExtra("KEY_PASSWORD", pwd));

                fileDetailDialog.dismiss();
                break;
            case 1:
                FragmentActivity ref1 = fileDetailDialog.getActivity();
                String pwd1 = (ref1 instanceof PDFReaderActivity) ? ((PDFReaderActivity) ref1).password : null;

                // The merge screen reads different extra keys from the split screen:
                // KEY_SELECTED_FILE_PATH and KEY_SELECTED_PASSWORD.
                fileDetailDialog.startActivity(new Intent(fileDetailDialog.getActivity(), MergeSelectActivity.class)
                        .putExtra("KEY_SELECTED_FILE_PATH", this.filePath).putExtra("KEY_SELECTED_PASSWORD", pwd1));

                fileDetailDialog.dismiss();
                break;
            case 2:
                // The detail sheet is dismissed before the path dialog is built and shown.
                fileDetailDialog.dismiss();

                String path = this.filePath;
                Bundle bundle = new Bundle();

                FilePathDialog dialog = new FilePathDialog();
                dialog.setArguments(bundle);
                bundle.putString("FILE_PATH", path);

                // Shown through the parent fragment manager, as DetailActionListener does for its
                // dialogs.
                dialog.invokeSafely(fileDetailDialog.getParentFragmentManager(), null);
                break;
            default:
                FragmentActivity activityRef3 = fileDetailDialog.getActivity();

                PDFReaderActivity reader1 = activityRef3 instanceof PDFReaderActivity? (PDFReaderActivity) activityRef3: null;
                // Text mode needs the reader's password and current page index, so with any other
                // host nothing starts and the sheet stays open.
                if (reader1 != null) {
                    fileDetailDialog.startActivity(new Intent(reader1, TextModeActivity.class)
                            .putExtra("KEY_FILE_PATH", this.filePath).putExtra("KEY_PASSWORD", reader1.password).putExtra("KEY_PAGE_INDEX", reader1.getPdfView().getCurrentPage()));

                    fileDetailDialog.dismiss();
                }
        }
    }
}
