// The app's R8-merged runnable written androidx.lifecycle.C_2 (not a lifecycle class; missing from
// the first commit; kind picks the job). Kind 15: the slide view's step after a jump that waited for
// a slide to load: it shows that slide.
package androidx.lifecycle;

import app.slide.view.SlideView;

public final class C_2 implements Runnable {
    public final Object target;
    public final int kind;

    public C_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            SlideView slideView = (SlideView) target;
            slideView.showSlide(slideView.pendingIndex);
        }
    }
}
