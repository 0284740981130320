package app.language;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.test.hftq.language.LanguageActivity;

/**
 * Ends the language screen's icon swing: once the animator has run its passes the icon is hidden
 * again and the listener takes itself off, so the next resume adds a fresh one.
 */
public final class IconAnimatorListener extends AnimatorListenerAdapter {
    public final LanguageActivity activity;
    public final int kind;

    public IconAnimatorListener(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        ((View) activity.animatedIcon.getValue()).setVisibility(View.GONE);
    }
}
