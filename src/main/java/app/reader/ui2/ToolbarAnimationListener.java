package app.reader.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.test.hftq.reader.view.PDFToolbar;

/**
 * Ends the toolbar's height animation: mode 1 expanding, 0 collapsing. Either way the toolbar is
 * no longer animating once it ends or is cancelled.
 */
public final class ToolbarAnimationListener extends AnimatorListenerAdapter {
    public final PDFToolbar toolbar;
    public final int mode;

    public ToolbarAnimationListener(PDFToolbar toolbar, int mode) {
        this.toolbar = toolbar;
        this.mode = mode;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        toolbar.isAnimating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        toolbar.isAnimating = false;
    }
}
