// The office engine's background job (background.BackgroundTask, an R8-merged runnable whose kind
// picks the job; missing from the first commit). Kind 6: a slide control's update list, run off the
// main thread while the slide view is not attached (the update PendingUpdate type 1 runs on the view).
package background;

import app.slide.view.PendingUpdate;
import app.slide.view.PresentationController;

public final class BackgroundTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public BackgroundTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 6) {
            new PendingUpdate((PresentationController) target, arg, 1).run();
        }
    }
}
