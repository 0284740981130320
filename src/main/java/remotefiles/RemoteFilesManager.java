package remotefiles;

import E.z_2;

import N8.m_2;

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

import d9.d_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.billing.ProviderFactory;

import app.filescan.FileRepository;

/**
 * Holds the remote file list and enqueues a download for each entry.
 */
public abstract class RemoteFilesManager {
    public static boolean hasLoaded;
    public static final l_2 lazyHolder$delegate = L2.a_2.z(new ProviderFactory(6));
    public static final Vr handler;
    public static List remoteFiles;

    static {
        // If the builder is present, its result is installed into d_2.i exactly once.
        // Initialization fails with IllegalArgumentException if d_2.i is already set.
        d9.c_2 builder = (d9.c_2) L2.a_2.z(new ProviderFactory(7)).getValue();
        if (builder != null) {
            d_2 okDownload = builder.a();
            // The check runs again inside the lock, so two threads cannot both pass it and assign
            // d_2.i.
            if (d_2.i != null) {
                throw new IllegalArgumentException("OkDownload must be null.");
            }
            synchronized (d_2.class) {
                if (d_2.i != null) {
                    throw new IllegalArgumentException("OkDownload must be null.");
                }
                d_2.i = okDownload;
            }
        }
        Looper mainLooper = Looper.getMainLooper();
        handler = new Vr(mainLooper, 2, false);
        remoteFiles = w_2.b;
    }

    // Retries later while the list is not loaded yet, otherwise enqueues a download per remote file.
    public static void enqueueRemoteFiles() {
        // Nothing to download yet, so message 1001 is posted to the main-looper handler after 500
        // ms instead of returning an empty result.
        if (getRemoteFiles().isEmpty() && !hasLoaded) {
            handler.sendEmptyMessageDelayed(1001, 500L);
            return;
        }

        for (RemoteFile remoteFile : (List<RemoteFile>) getRemoteFiles()) {
            String filePath = remoteFile.getFile();
            Uri uri = Uri.fromFile(FileRepository.filesDir);

            String fileName = remoteFile.getFileName();
            d9.b_2 task = new d9.b_2(uri, filePath, fileName);

            DownloadCompletionListener completionListener = new DownloadCompletionListener(task, remoteFile);
            m_2 listener = new m_2();
            listener.a = null;
            listener.b = null;
            listener.c = null;
            listener.d = null;
            listener.e = null;
            listener.f = null;
            listener.g = null;
            listener.h = null;
            listener.i = null;
            listener.j = null;
            listener.k = completionListener;
            task.h = listener;
            i9.d_2 dispatcher = (i9.d_2) d_2.e().a;
            // h counts callers inside this section. It is incremented before the lock and
            // decremented after it.
            dispatcher.h.incrementAndGet();
            synchronized (dispatcher) {
                Objects.toString(task);
                // The task is added only when c() and all three d() checks on b, c and d fail. A
                // task already known to the dispatcher is not enqueued twice.
                if (!dispatcher.c(task) && (!dispatcher.d(task, dispatcher.b) && !dispatcher.d(task, dispatcher.c) && !dispatcher.d(task, dispatcher.d))) {
                    int size = dispatcher.b.size();
                    dispatcher.a(task);
                    // b is re-sorted only when a() actually grew it.
                    if (size != dispatcher.b.size()) {
                        Collections.sort(dispatcher.b);
                    }
                }
            }
            dispatcher.h.decrementAndGet();
        }
    }

    // Parses the remote file list from the config once and caches it.
    public static List getRemoteFiles() {
        boolean enabled = AppFlags.isProdVersionNewer();
        List result = w_2.b;
        // With the flag off, the empty list is returned and the cache is left untouched.
        if (!enabled) {
            return result;
        }
        // A parse that yields nothing leaves remoteFiles empty. While hasLoaded stays false, the
        // next call reads and parses the config again.
        if (((Collection) remoteFiles).isEmpty() && !hasLoaded) {
            String remoteFilesStr = ConfigValues.getString("remote_files");
            ArrayList logEntries = AppLogger.logEntries;
            AppLogger.logJsonWithTag("RemoteFilesManager", "remoteFiles json: ".concat(remoteFilesStr));
            Type listType = new RemoteFilesManager$remoteFiles$listType$1().getType();
            try {
                List list = (List) new z_2(3).c(remoteFilesStr, listType);
                if (list != null) {
                    result = list;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A null parse result or an exception caches the empty list w_2.b.
            remoteFiles = result;
            return result;
        }
        return remoteFiles;
    }
}
