// Stand-in for a queued androidx.work scheduler step (written worktasks.SchedulerTask).
package worktasks;

public class SchedulerTask implements Runnable {
    public final scheduling.WorkScheduler scheduler;
    public final int kind;

    public SchedulerTask(scheduling.WorkScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
