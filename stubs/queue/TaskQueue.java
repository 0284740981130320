// Stand-in for a task queue drained by one worker at a time (written queue.TaskQueue): its tasks in order
// and the executor the worker runs on.
package queue;

import java.util.ArrayDeque;

import scheduler.TaskExecutor;

public class TaskQueue {
    public final TaskExecutor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public TaskQueue(TaskExecutor executor) {
        this.executor = executor;
    }

    /** The next queued task, or null when the queue is empty. */
    public synchronized Runnable nextTask() {
        return tasks.pollFirst();
    }
}
