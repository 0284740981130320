// Stand-in for com.bumptech.glide.load.engine.executor.GlideExecutor.DefaultPriorityThreadFactory under its
// R8 name T2.b_2: threads from the delegate, named "glide-<name>-thread-<n>", at background priority.
package T2;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 implements ThreadFactory {
    private final ThreadFactory delegate;
    private final String name;
    private final AtomicInteger threadNum = new AtomicInteger();

    public b_2(ThreadFactory delegate, String name, boolean preventNetworkOperations) {
        this.delegate = delegate;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        });
        thread.setName("glide-" + name + "-thread-" + threadNum.getAndIncrement());
        return thread;
    }
}
