// Stand-in for com.bumptech.glide.load.engine.executor.GlideExecutor under its R8 name T2.d_2: wraps an
// ExecutorService; d = the shared best thread count (0 until first computed).
package T2;

import java.util.concurrent.ExecutorService;

public class d_2 {
    public static int d;
    public final ExecutorService delegate;

    public d_2(ExecutorService delegate) {
        this.delegate = delegate;
    }
}
