/*
 * Routes toolbar clicks by mode. Most modes pass the clicked view's id to the toolbar's context,
 * which must implement ToolbarListener or the cast throws.
 */
package app.reader.ui2;

import android.view.View;

import com.test.hftq.R;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.reader.view.PDFToolbar;

public final class ToolbarActionListener implements View.OnClickListener {
    public final int mode;
    public final PDFToolbar toolbar;

    public ToolbarActionListener(PDFToolbar toolbar, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                // Hides the save control before the listener handles the click.
                toolbar.setSaveVisible(false);
                ((ToolbarListener) toolbar.getContext()).onToolbarClick(it.getId());
                return;
            case 1:
                ((PDFReaderActivity) toolbar.getContext()).getViewEvents().setValue(2);
                return;
            case 2:
                ((ToolbarListener) toolbar.getContext()).onToolbarClick(it.getId());
                return;
            case 3:
                ((ToolbarListener) toolbar.getContext()).onToolbarClick(it.getId());
                return;
            case 4:
                // Re-fires a click on the share view, so the share view's own listener does the
                // work.
                toolbar.requireViewById(R.id.share).performClick();
                return;
            case 5:
                ((ToolbarListener) toolbar.getContext()).onToolbarClick(it.getId());
                return;
            case 6:
                ((ToolbarListener) toolbar.getContext()).onToolbarClick(it.getId());
                return;
            default:
                ((ToolbarListener) toolbar.getContext()).onToolbarClick(it.getId());
                return;
        }
    }
}
