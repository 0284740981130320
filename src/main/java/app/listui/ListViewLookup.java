/*
 * Supplies ListActivity values chosen by kind. Kinds 0 to 9 each return the view found for one
 * fixed id, and any other kind builds an ObjectAnimator on the ad container. Every call to b does
 * a new lookup or builds a new animator.
 */
package app.listui;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.animation.LinearInterpolator;

import com.test.hftq.list.ListActivity;

import eb.Function0;

// Lazy lookups for ListActivity's views; the last kind builds the looping hint animation
public final class ListViewLookup implements Function0 {
    public final int kind;
    public final ListActivity activity;

    public ListViewLookup(ListActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return activity.findViewById(2131362437);
            case 1:
                return activity.findViewById(2131361963);
            case 2:
                return activity.findViewById(2131362677);
            case 3:
                return activity.findViewById(2131362577);
            case 4:
                return activity.findViewById(2131362601);
            case 5:
                return activity.findViewById(2131362430);
            case 6:
                return activity.findViewById(2131362542);
            case 7:
                return activity.findViewById(2131362474);
            case 8:
                return activity.findViewById(2131362255);
            case 9:
                return activity.findViewById(2131362639);
            default:
                Object target = activity.adContainerView.getValue();
                // The three values are spread evenly over the duration: the first 600 ms hold at
                // -20 dp, and the next 600 ms slide to +20 dp. At density 3 that is -60 px to 60
                // px.
                ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX",
                        Resources.getSystem().getDisplayMetrics().density * -20.0f,
                        Resources.getSystem().getDisplayMetrics().density * -20.0f,
                        Resources.getSystem().getDisplayMetrics().density * 20.0f);
                // -1 repeats forever, and each cycle jumps back to the first value.
                animator.setRepeatCount(-1);
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(1200L);
                return animator;
        }
    }
}
