/*
 * Handles two kinds of click, and the constructor used decides which. The thumbnail form passes
 * its stored index to the adapter's pageClickListener. The split-fragment form opens a screen that
 * depends on the option type and the file path, then ends the fragment's selection.
 */
package app.reader.ui2;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import app.main.ClickAction;

import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.tools.imagetopdf.ITPSelectActivity;

import app.split.SplitFragment;

import kotlin.text.StringsKt;

public final class ActivityLauncherClickListener implements View.OnClickListener {
    /**
     * 0 for the thumbnail adapter form and 1 for the fragment form. The mode decides how target is
     * cast.
     */
    public final int mode;
    public final int index;
    public final Object target;

    public ActivityLauncherClickListener(PDFThumbnailAdapter instance, int pageCount){
        mode = 0;
        this.target = instance;
        // The value of pageCount becomes the index that is later passed to the page listener.
        this.index = pageCount;
    }

    public ActivityLauncherClickListener(int fileType, SplitFragment instance){
        mode = 1;
        this.index = fileType;
        this.target = instance;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ClickAction pageClickListener = ((PDFThumbnailAdapter) target).pageClickListener;
                if (pageClickListener != null) {
                    pageClickListener.invoke(index);
                }
                return;
            default:
                int i = index;
                SplitFragment fragment = (SplitFragment) target;
                // Type 3 opens the image-to-PDF picker with KEY_SCAN_TO_PDF set to true and does
                // not read the file path.
                if (3 == i) {
                    Intent intent = new Intent(fragment.getHostContext(), ITPSelectActivity.class);
                    fragment.launch(intent.putExtra("KEY_SCAN_TO_PDF", true));
                } else {
                    BaseBundle args = fragment.getArguments();
                    // A missing argument bundle or a missing KEY_FILE_PATH leaves the path empty.
                    String string = "";

                    if (args != null) {
                        String str = args.getString("KEY_FILE_PATH");
                        if (str != null) {
                            string = str;
                        }
                    }
                    // The match is case-sensitive, so "a.pdf" opens the PDF reader while "a.PDF"
                    // falls through to the office reader. An empty path launches nothing.
                    if (StringsKt.endsWith(string, "pdf", false)) {
                        Intent intent2 = new Intent(fragment.getHostContext(), PDFReaderActivity.class);
                        fragment.launch(intent2.putExtra("KEY_PDF_PATH", string));
                    } else if (string.length() > 0) {
                        Intent intent3 = new Intent(fragment.getHostContext(), OfficeReaderActivity.class);
                        fragment.launch(intent3.putExtra("KEY_PDF_PATH", string));
                    }
                }
                // Called in every fragment-mode case, including the one where no activity was
                // launched.
                fragment.finishSelection();
                return;
        }
    }
}
