/*
 * Delivers a header map to the task listener's response or request header callback, chosen by
 * mode, along with a block index. It is a Runnable meant to be posted to a Handler.
 */
package app.download.dispatch;

import download.FileQuery;

import kotlin.jvm.functions.Function3;

import java.util.Map;

public final class HeaderCallbackRunnable implements Runnable {
    public final int mode;
    public final FileQuery task;
    public final int index;
    public final Map headers;

    public HeaderCallbackRunnable(int index, int mode, FileQuery task, Map headers) {
        this.mode = mode;
        this.task = task;
        this.index = index;
        this.headers = headers;
    }

    @Override
    public final void run() {
        // Mode 0 calls responseHeaders and any other mode calls requestHeaders. A null callback is
        // skipped.
        switch (mode) {
            case 0: {
                Function3 responseHeaders = (Function3) task.listener.responseHeaders;
                if (responseHeaders != null) {
                    responseHeaders.invoke(task, index, headers);
                }
                break;
            }
            default: {
                Function3 requestHeaders = (Function3) task.listener.requestHeaders;
                if (requestHeaders != null) {
                    requestHeaders.invoke(task, index, headers);
                }
                break;
            }
        }
    }
}
