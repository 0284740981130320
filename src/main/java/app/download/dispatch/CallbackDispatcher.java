/*
 * Moves download events for a FileQuery onto a Handler, so that listener code runs on the
 * handler's thread and not on the thread that raised the event. Each post method wraps the task
 * and its event data in a Runnable and posts it to the one shared handler. The Runnable, not this
 * class, decides which listener callback runs.
 */
package app.download.dispatch;

import common.PostRunnable;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.zk;

import download.DownloadContext;
import download.FileQuery;

import breakpoint.BreakpointInfo;

import cause.EndCause;
import cause.TaskInfo;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

// Posts listener callbacks of download tasks to the main thread.
public final class CallbackDispatcher {

    /**
     * Shared by every post method. Posts made to one handler run in the order they were queued on
     * its looper.
     */
    public final Handler handler;

    public CallbackDispatcher() {
        // The main looper is passed to a helper that yields the handler. The second constructor
        // takes a handler from the caller instead.
        this.handler = com.bumptech.glide.d_2.g(Looper.getMainLooper());
    }

    public void postResponseHeaders(FileQuery task, int index, Map headers) {
        int id = task.id;
        Objects.toString(headers);
        // Mode 0 makes HeaderCallbackRunnable call the listener's responseHeaders with this index
        // and map.
        final HeaderCallbackRunnable runnable = new HeaderCallbackRunnable(index, 0, task, headers);
        handler.post(runnable);
    }

    public void postRequestHeaders(FileQuery task, Map headers) {
        int id = task.id;
        Objects.toString(headers);
        final zk zkVar = new zk(task, 26, headers);
        handler.post(zkVar);
    }

    public void postInfoReady(FileQuery task, BreakpointInfo info, TaskInfo taskInfo) {
        int id = task.id;
        DownloadContext.get().getClass();
        final PostRunnable runnable = new PostRunnable(task, info, taskInfo, 22);
        handler.post(runnable);
    }

    public void postFinished(FileQuery task, EndCause cause, IOException ioe) {
        if (cause == EndCause.ERROR) {
            int id = task.id;
            Objects.toString(cause);
            Objects.toString(ioe);
        }
        DownloadContext.get().getClass();
        task.getClass();
        // Posted for every cause, whether completed, error or one of the busy causes, with ioe
        // passed through even when it is null.
        final PostRunnable runnable = new PostRunnable(task, cause, ioe, 21);
        handler.post(runnable);
    }

    public CallbackDispatcher(Handler handler) {
        this.handler = handler;
    }
}
