/*
 * Sets the edit view's collapse/expand icon when an animation ends. Mode 0 picks one drawable
 * resource and any other mode picks the other.
 */
package app.reader.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.test.hftq.reader.view.PDFEditView;

import kotlin.jvm.internal.Intrinsics;

public final class EditIconAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final PDFEditView view;

    public EditIconAnimatorListener(PDFEditView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                // Throws if animation is null, before the icon is changed.
                Intrinsics.checkNotNullParameter(animation, "animation");
                PDFEditView.peekCollapseExpand(view).setImageResource(2131231164);
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                PDFEditView.peekCollapseExpand(view).setImageResource(2131231162);
                return;
        }
    }
}
