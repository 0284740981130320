// Stand-in for androidx.work's scheduler as its queued step uses it: its task executor.
package scheduling;

public class WorkScheduler {
    public Object executor = new executors.SerialExecutor();
}
