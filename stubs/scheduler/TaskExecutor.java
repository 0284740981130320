// Stand-in for the dispatcher a limited task queue runs its worker on (written scheduler.TaskExecutor).
package scheduler;

import java.util.concurrent.Executor;

import queue.TaskQueue;

public class TaskExecutor {
    private final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Runs the queue's worker again later, so other work gets a turn in between. */
    public void schedule(TaskQueue queue, Runnable worker) {
        executor.execute(worker);
    }
}
