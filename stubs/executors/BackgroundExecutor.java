// Stand-in for the office engine's background executor (executors.BackgroundExecutor): hands work
// to the engine's one background thread (executor.ExecutorHolder).
package executors;

import java.util.concurrent.Executor;

import executor.ExecutorHolder;

public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static Executor get() {
        return ExecutorHolder.getExecutor();
    }
}
