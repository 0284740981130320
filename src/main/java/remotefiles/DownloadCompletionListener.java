package remotefiles;

import Sa.o_2;

import app.docs.AppLogger;

import com.test.hftq.remotefiles.RemoteFile;

import eb.f_2;

import java.util.ArrayList;

import pb.T_2;
import pb.z_2;

/**
 * Completion callback tied to one task and one remote file.
 */
public final class DownloadCompletionListener implements f_2 {
    public final d9.b_2 $task;
    public final RemoteFile $remoteFile;

    // Called when a download ends: starts the follow-up work on completion and logs the result.
    @Override
    public final Object d(Object taskArg, Object causeArg, Object errorArg) {
        g9.a_2 cause = (g9.a_2) causeArg;
        Exception error = (Exception) errorArg;
        g9.a_2 completed = g9.a_2.COMPLETED;
        RemoteFile remoteFile = this.$remoteFile;
        // Only a COMPLETED cause starts InitCallback; other outcomes are just logged.
        if (cause == completed) {
            z_2.p(T_2.b, null, 0, new InitCallback(remoteFile, null), 3);
        }
        ArrayList logEntries = AppLogger.logEntries;
        d9.b_2 task = this.$task;
        String file = remoteFile.getFile();
        String fileName = remoteFile.getFileName();
        // Every outcome is logged, including failures. A null cause or error prints as "null"
        // through string concatenation.
        AppLogger.log("Download " + task.d + " \n " + file + " \n " + fileName + " \n " + cause + " \n " + error);
        return o_2.a;
    }

    public DownloadCompletionListener(d9.b_2 task, RemoteFile remoteFile) {
        this.$task = task;
        this.$remoteFile = remoteFile;
    }
}
