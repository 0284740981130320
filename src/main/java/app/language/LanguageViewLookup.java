package app.language;

import android.animation.ObjectAnimator;
import android.view.View;

import com.test.hftq.R;
import com.test.hftq.language.LanguageActivity;

import kotlin.jvm.functions.Function0;

/**
 * Lazy look-ups of the language screen (activity_language), by kind: 0 the title, 1 the animated
 * hint icon, 2 the close button, 3 the icon's rotation animator (a short swing that onResume
 * repeats back and forth), 4 the small and 5 the medium native-ad container.
 */
public final class LanguageViewLookup implements Function0 {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageViewLookup(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.findViewById(R.id.language_title);
            case 1:
                return activity.findViewById(R.id.language_done);
            case 2:
                return activity.findViewById(R.id.language_close);
            case 3:
                ObjectAnimator animator = ObjectAnimator.ofFloat((View) activity.animatedIcon.getValue(), "rotation", 0.0f, 20.0f);
                animator.setDuration(250L);
                return animator;
            case 4:
                return activity.findViewById(R.id.language_small_ad);
            default:
                return activity.findViewById(R.id.language_medium_ad);
        }
    }
}
