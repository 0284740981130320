/*
 * Posted to the slide view by onCommand for command 26 (type 0, a Boolean argument) and command 27
 * (type 1, a List argument); each branch reads the task host from the controller's control and
 * does nothing once the controller is disposed.
 */
package app.slide.view;

import java.util.List;

import app.reader.tasks.TaskHost;

public final class PendingUpdate implements Runnable {

    public final PresentationController controller;
    public final Object arg;
    public final int type;

    public PendingUpdate(PresentationController controller, Object arg, int type) {
        this.type = type;
        this.controller = controller;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (type) {

            case 0: {
                PresentationController controller = this.controller;
                // The disposed check must come first: dispose nulls control, so reading
                // control.host afterwards would throw.
                if (!controller.disposed) {
                    TaskHost host = controller.control.host;
                    ((Boolean) arg).getClass();
                    host.getClass();
                }
                return;
            }
            default: {
                PresentationController controller = this.controller;
                if (!controller.disposed) {
                    TaskHost host = controller.control.host;
                    // Type 1 expects a List; any other argument type fails this cast.
                    List list = (List) arg;
                    host.getClass();
                }
                return;
            }
        }
    }

}
