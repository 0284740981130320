// Stand-in for androidx.work's SerialExecutorImpl: runs tasks one after another in order.
package executors;

public class SerialExecutor implements java.util.concurrent.Executor {
    private final java.util.concurrent.ExecutorService single = java.util.concurrent.Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        single.execute(task);
    }
}
