// Stand-in for com.liulishuo.okdownload.OkDownload: the process-wide download engine (set once with
// setSingletonInstance, or made on first with()); downloads run on their own threads.
package com.liulishuo.okdownload;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OkDownload {
    private static volatile OkDownload singleton;

    final Context context;
    final ExecutorService executor = Executors.newCachedThreadPool();
    /** Files being downloaded now: a task for the same file is not started twice. */
    final Set<String> running = Collections.synchronizedSet(new HashSet<>());

    OkDownload(Context context) {
        this.context = context;
    }

    public static void setSingletonInstance(OkDownload okDownload) {
        if (singleton != null) {
            throw new IllegalArgumentException("OkDownload must be null.");
        }
        synchronized (OkDownload.class) {
            if (singleton != null) {
                throw new IllegalArgumentException("OkDownload must be null.");
            }
            singleton = okDownload;
        }
    }

    public static OkDownload with() {
        if (singleton == null) {
            throw new IllegalStateException("context == null: OkDownload.setSingletonInstance was not called");
        }
        return singleton;
    }

    public static class Builder {
        private final Context context;
        /** The connection factory set by the app (its client is shared by the downloads). */
        public com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection.Factory connectionFactory;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public OkDownload build() {
            return new OkDownload(context);
        }
    }
}
