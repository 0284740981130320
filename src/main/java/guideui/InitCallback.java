package guideui;

import com.test.hftq.R;
import com.test.hftq.setasdefault.SADGuideActivity;

import kotlin.jvm.functions.Function0;

/** Lazy look-ups of the set-as-default guide (activity_sadguide): 0 title, 1 subtitle, 2 close, 3 next. */
public final class InitCallback implements Function0 {
    public final SADGuideActivity activity;
    public final int kind;

    public InitCallback(SADGuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.findViewById(R.id.guide_title);
            case 1:
                return activity.findViewById(R.id.guide_subtitle);
            case 2:
                return activity.findViewById(R.id.guide_close);
            default:
                return activity.findViewById(R.id.guide_next);
        }
    }
}
