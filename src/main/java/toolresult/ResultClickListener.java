package toolresult;

import android.content.Intent;
import android.view.View;

import app.docs.DocumentHelper;
import app.ui.dialog.InputDialog;

import com.test.hftq.R;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.tools.ToolsResultActivity;

/**
 * Clicks of the result screen: 0 close and 1 "next" finish it; 2 (the file name) asks for a new
 * name (the dialog's confirm renames through loadResultFileTask); 3 opens the file in the reader.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final ToolsResultActivity activity;
    public final int kind;

    public ResultClickListener(ToolsResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 1:
                activity.finish();
                return;
            case 2: {
                InputDialog dialog = new InputDialog();
                dialog.title = activity.getString(R.string.rename);
                dialog.text = DocumentHelper.INSTANCE.nameWithoutExtension(activity.file);
                dialog.show(activity.getSupportFragmentManager(), null);
                return;
            }
            default:
                activity.startActivity(new Intent(activity, PDFReaderActivity.class).putExtra("KEY_PDF_PATH", activity.file.getAbsolutePath()));
        }
    }
}
