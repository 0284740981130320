/*
 * Callback for one OkDownload task that receives the task, the end cause and an error when the
 * download ends. On a COMPLETED cause it launches InitCallback for the remote file through z_2.p,
 * and for every cause it logs the URL, file, file name, cause and error.
 */
package remotefiles;

import kotlin.Unit;

import app.docs.AppLogger;

import com.test.hftq.remotefiles.RemoteFile;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import eb.f_2;

import java.util.ArrayList;

import pb.T_2;
import pb.z_2;

public final class DownloadCompletionListener implements f_2 {
    public final DownloadTask $task;
    public final RemoteFile $remoteFile;

    // Called when a download ends: starts the follow-up work on completion and logs the result.
    @Override
    public final Object d(Object taskArg, Object causeArg, Object errorArg) {
        EndCause cause = (EndCause) causeArg;
        Exception error = (Exception) errorArg;
        EndCause completed = EndCause.COMPLETED;
        RemoteFile remoteFile = this.$remoteFile;
        if (cause == completed) {
            // Other causes, including errors and cancellation, skip the follow-up and are only
            // logged.
            z_2.p(T_2.b, null, 0, new InitCallback(remoteFile, null), 3);
        }
        ArrayList logEntries = AppLogger.logEntries;
        DownloadTask task = this.$task;
        String file = remoteFile.getFile();
        String fileName = remoteFile.getFileName();
        // A null error is logged as the text null.
        AppLogger.logObject("Download " + task.getUrl() + " \n " + file + " \n " + fileName + " \n " + cause + " \n " + error);
        return Unit.INSTANCE;
    }

    public DownloadCompletionListener(DownloadTask task, RemoteFile remoteFile) {
        this.$task = task;
        this.$remoteFile = remoteFile;
    }
}
