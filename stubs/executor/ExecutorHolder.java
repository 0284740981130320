// Stand-in for the office engine's executor holder (executor.ExecutorHolder): the single background
// thread the engine reads documents on. The reader shuts it down in onDestroy; the next reader gets a
// fresh one.
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    private static ExecutorService executor;

    private ExecutorHolder() {
    }

    public static synchronized ExecutorService getExecutor() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
