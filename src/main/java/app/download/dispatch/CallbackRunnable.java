/*
 * Runs one of three per-task listener callbacks, chosen by mode, with the task, a block index and
 * a byte offset. Instances are meant to be posted to a Handler, so the callback runs on that
 * handler's thread.
 */
package app.download.dispatch;

import download.FileQuery;

import kotlin.jvm.functions.Function3;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final FileQuery task;
    public final int index;
    public final long offset;

    public CallbackRunnable(FileQuery task, int index, long offset, int mode) {
        this.mode = mode;
        this.task = task;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final void run() {
        // Mode 0 runs taskStart, mode 1 runs taskProgress, and any other value runs taskRetry. A
        // callback the listener left null is skipped silently, so nothing happens for that event.
        switch (mode) {
            case 0: {
                Function3 taskStart = (Function3) task.listener.taskStart;
                if (taskStart != null) {
                    taskStart.invoke(task, index, offset);
                }
                break;
            }
            case 1: {
                Function3 taskProgress = (Function3) task.listener.taskProgress;
                if (taskProgress != null) {
                    taskProgress.invoke(task, index, offset);
                }
                break;
            }
            default: {
                Function3 taskRetry = (Function3) task.listener.taskRetry;
                if (taskRetry != null) {
                    taskRetry.invoke(task, index, offset);
                }
                break;
            }
        }
    }
}
