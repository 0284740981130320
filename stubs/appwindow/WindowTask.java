// Stand-in for a queued window step (written appwindow.WindowTask): perform runs its action.
package appwindow;

public class WindowTask {
    public Runnable action;

    public static void perform(WindowTask task) {
        if (task.action != null) {
            task.action.run();
        }
    }
}
