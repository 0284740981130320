// Stand-in for com.bumptech.glide.load.engine.executor.GlideExecutor.DefaultThreadFactory under its R8 name
// T2.a_2: makes plain threads.
package T2;

import java.util.concurrent.ThreadFactory;

public class a_2 implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
