// Stand-in for a queued layout step (written layout.LayoutTask): perform runs its action.
package layout;

public class LayoutTask {
    public Runnable action;

    public static void perform(LayoutTask task) {
        if (task.action != null) {
            task.action.run();
        }
    }
}
