/*
 * Static manager that reads a JSON list of remote files from the config value remote_files, caches
 * it, and enqueues one OkDownload task per entry into FileRepository.filesDir. Class setup
 * installs a built OkDownload instance when a builder is supplied and creates a handler on the
 * main looper. enqueueRemoteFiles asks getRemoteFiles for the list, posts message 1001 for a retry
 * after 500 ms while that list is empty and hasLoaded is false, and otherwise attaches a
 * DownloadCompletionListener to each task.
 */
package remotefiles;

import com.google.gson.Gson;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.kotlin.listener.DownloadListenerExtensionKt;

import Sa.l_2;

import Ta.w_2;

import android.net.Uri;
import android.os.Looper;

import app.docs.AppFlags;
import app.docs.AppLogger;

import com.google.android.gms.internal.ads.Vr;
import com.test.hftq.remotefiles.RemoteFile;
import com.test.hftq.remotefiles.RemoteFilesManager$remoteFiles$listType$1;

import app.config.ConfigValues;

import com.liulishuo.okdownload.OkDownload;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.billing.ProviderFactory;

import app.filescan.FileRepository;

public abstract class RemoteFilesManager {
    /**
     * Together with an empty list, a false value here makes enqueueRemoteFiles retry and
     * getRemoteFiles parse again.
     */
    public static boolean hasLoaded;
    public static final l_2 lazyHolder = L2.a_2.z(new ProviderFactory(6));
    public static final Vr handler;
    /**
     * Cached parse result, starting as w_2.b.
     */
    public static List remoteFiles;

    static {
        // If the builder is present, its result is installed as the OkDownload singleton exactly once.
        OkDownload.Builder builder = (OkDownload.Builder) L2.a_2.z(new ProviderFactory(7)).getValue();
        if (builder != null) {
            OkDownload.setSingletonInstance(builder.build());
        }
        Looper mainLooper = Looper.getMainLooper();
        handler = new Vr(mainLooper, 2, false);
        remoteFiles = w_2.b;
    }

    // Retries later while the list is not loaded yet, otherwise enqueues a download per remote file.
    public static void enqueueRemoteFiles() {
        // An empty list with hasLoaded false retries after 500 ms through the handler instead of
        // enqueueing.
        if (getRemoteFiles().isEmpty() && !hasLoaded) {
            handler.sendEmptyMessageDelayed(1001, 500L);
            return;
        }

        for (RemoteFile remoteFile : (List<RemoteFile>) getRemoteFiles()) {
            String filePath = remoteFile.getFile();
            // Every download targets the same directory, named per entry by its file name.
            Uri uri = Uri.fromFile(FileRepository.filesDir);

            String fileName = remoteFile.getFileName();
            DownloadTask task = new DownloadTask.Builder(filePath, uri).setFilename(fileName).build();

            DownloadCompletionListener completionListener = new DownloadCompletionListener(task, remoteFile);
            // A task already known to the engine is not enqueued twice.
            task.enqueue(DownloadListenerExtensionKt.createListener(null, (kotlin.jvm.functions.Function3) completionListener));
        }
    }

    // Parses the remote file list from the config once and caches it.
    public static List getRemoteFiles() {
        boolean enabled = AppFlags.isProdVersionNewer();
        List result = w_2.b;
        // When the flag is off, w_2.b is returned and the cache is neither read nor written.
        if (!enabled) {
            return result;
        }
        // A parse that yields an empty list leaves the cache empty, so the next call reads and
        // parses the config again while hasLoaded is false.
        if (((Collection) remoteFiles).isEmpty() && !hasLoaded) {
            String remoteFilesStr = ConfigValues.getString("remote_files");
            ArrayList logEntries = AppLogger.logEntries;
            AppLogger.logJsonWithTag("RemoteFilesManager", "remoteFiles json: ".concat(remoteFilesStr));
            Type listType = new RemoteFilesManager$remoteFiles$listType$1().getType();
            try {
                List list = (List) new Gson().fromJson(remoteFilesStr, listType);
                // A null result or an exception keeps result at w_2.b; failures are only printed.
                if (list != null) {
                    result = list;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            remoteFiles = result;
            return result;
        }
        return remoteFiles;
    }
}
