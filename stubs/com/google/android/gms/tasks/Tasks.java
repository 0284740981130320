// Stand-in for com.google.android.gms.tasks.Tasks: forResult and whenAll.
package com.google.android.gms.tasks;

import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {}

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    /** Completes with null once every task has completed; fails with the first failure seen. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (tasks == null || tasks.length == 0) {
            source.setResult(null);
            return source.getTask();
        }
        AtomicInteger remaining = new AtomicInteger(tasks.length);
        Exception[] failure = new Exception[1];
        for (Task<?> t : tasks) {
            ((Task<Object>) t).addOnCompleteListener(done -> {
                if (!done.isSuccessful() && failure[0] == null) {
                    failure[0] = done.getException();
                }
                if (remaining.decrementAndGet() == 0) {
                    if (failure[0] != null) {
                        source.trySetException(failure[0]);
                    } else {
                        source.setResult(null);
                    }
                }
            });
        }
        return source.getTask();
    }
}
