package images;

import com.test.hftq.R;
import com.test.hftq.tools.imagetopdf.ITPFullScreenImageActivity;

import kotlin.jvm.functions.Function0;

/** The full-screen image viewer's views, found on first use: 0 back, 1 pager, 2 select box, 3 confirm. */
public final class FullScreenLazyCreator implements Function0 {
    public final ITPFullScreenImageActivity activity;
    public final int kind;

    public FullScreenLazyCreator(ITPFullScreenImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return activity.findViewById(2131361963);
            case 1:
                return activity.findViewById(R.id.viewPager);
            case 2:
                return activity.findViewById(R.id.selectView);
            default:
                return activity.findViewById(2131361999);
        }
    }
}
