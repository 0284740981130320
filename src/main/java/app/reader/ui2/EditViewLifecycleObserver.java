/*
 * Pauses and resumes the edit view's menu animation and its delayed collapse with the owner's
 * lifecycle. onPause records whether the animation was running and then stops both. onResume
 * restarts them if needed.
 */
package app.reader.ui2;

import android.animation.AnimatorSet;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.test.hftq.reader.view.PDFEditView;

public final class EditViewLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * Written by onPause and read by the next onResume.
     */
    public boolean wasAnimating;
    public final PDFEditView view;

    public EditViewLifecycleObserver(PDFEditView view) {
        this.view = view;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        boolean wasAnimating = this.wasAnimating;
        final PDFEditView view = this.view;
        // Nothing restarts unless an animation was interrupted or the menu is open.
        if (wasAnimating || view.menuOpen) {
            AnimatorSet animatorSet = view.animatorSet;
            if (animatorSet != null) animatorSet.start();
            if (view.menuOpen) {
                EditViewTask collapseRunnable = view.collapseRunnable;
                // Removing the runnable first leaves a single pending collapse, which fires 2000
                // ms after resume.
                view.removeCallbacks(collapseRunnable);
                view.postDelayed(collapseRunnable, 2000);
            }
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        final PDFEditView view = this.view;

        final AnimatorSet animatorSet = view.animatorSet;

        // Read before cancel, because cancel stops the set and isRunning would then be false.
        wasAnimating = animatorSet != null ? animatorSet.isRunning() : false;
        final AnimatorSet animatorToCancel = view.animatorSet;
        if (animatorToCancel != null) {
            animatorToCancel.cancel();
        }
        view.removeCallbacks(view.collapseRunnable);
    }
}
