/*
 * Forwards a click to another toolbar view. Mode 0 clicks the menu view and any other mode clicks
 * the share view. requireViewById throws if the view is missing.
 */
package app.reader.ui2;

import android.content.Context;
import android.view.View;

import com.test.hftq.R;
import com.test.hftq.reader.view.PDFToolbar;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final PDFToolbar toolbar;
    public final Context context;

    public ToolbarClickListener(PDFToolbar toolbar, Context context, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
        this.context = context;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                toolbar.requireViewById(R.id.menu).performClick();
                return;
            default:
                toolbar.requireViewById(R.id.share).performClick();
                return;
        }
    }
}
