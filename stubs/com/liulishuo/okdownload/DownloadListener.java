// Stand-in for com.liulishuo.okdownload.DownloadListener: told when a task starts and when it ends
// (with its EndCause and the exception, if any).
package com.liulishuo.okdownload;

import com.liulishuo.okdownload.core.cause.EndCause;

public interface DownloadListener {
    void taskStart(DownloadTask task);

    void taskEnd(DownloadTask task, EndCause cause, Exception realCause);
}
