// Stand-in for com.bumptech.glide.util.Executors: the executor that runs callbacks on the main thread.
package com.bumptech.glide.util;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class Executors {
    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override public void execute(Runnable command) { handler.post(command); }
    };

    private Executors() {
    }

    public static Executor mainThreadExecutor() { return MAIN_THREAD; }
}
