package app.reader.ui2;

import android.view.View;

import com.test.hftq.reader.view.PDFToolbar;

/**
 * Modes: 0 save, 1 search, 2 text mode, 3 clear search, 4 share, 5 back, 6 previous doodle, any
 * other value next doodle. Only search ignores the clicked view.
 */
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
                PDFToolbar.onSaveClick(toolbar, it);
                return;
            case 1:
                PDFToolbar.startSearch(toolbar);
                return;
            case 2:
                PDFToolbar.onTextModeClick(toolbar, it);
                return;
            case 3:
                PDFToolbar.onClearSearchClick(toolbar, it);
                return;
            case 4:
                PDFToolbar.onShareClick(toolbar, it);
                return;
            case 5:
                PDFToolbar.onBackClick(toolbar, it);
                return;
            case 6:
                PDFToolbar.onDoodlePreviousClick(toolbar, it);
                return;
            default:
                PDFToolbar.onDoodleNextClick(toolbar, it);
                return;
        }
    }
}
