/*
 * Static state for the document list: the Docs folder under the app files directory, a cached file
 * list, the sort settings and a lazily obtained DAO. The setters store their value, then launch a
 * coroutine on T_2.b that reads it, and return before that work runs. deletePath and reload run
 * their work through pb.z_2.y on G_2.b, and saveRecord does the same with a RecordSaveTask.
 */
package app.filescan;

import kotlin.Unit;

import android.content.Context;

import com.test.hftq.application.RBApplication;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.database.FilesDatabase;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dao.FileRecordDao;

import kotlin.coroutines.Continuation;

import pb.G_2;
import pb.T_2;

import prefs.PreferenceStore;

import sb.K;
import kotlinx.coroutines.flow.MutableStateFlow;

import util.Strings;

public final class FileRepository {
    public static final List documentExtensions = Ta.o_2.D(new String[]{"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "log", "json", "csv", "xml", "rtf", "html", "xhtml"});
    public static final Object lock;
    public static final File filesDir;
    public static final CopyOnWriteArrayList<kotlin.Pair<File, FileRecord>> listeners;
    public static boolean ready;
    public static volatile CopyOnWriteArrayList<File> cachedFiles;
    public static volatile boolean loaded;
    public static final MutableStateFlow<kotlin.Pair<Integer, List<kotlin.Pair<File, FileRecord>>>> sortModeState;
    public static int sortMode;
    public static boolean reversed;
    public static boolean indexing;
    public static volatile FileRecordDao filesDao;
    public static DocumentObserver documentObserver;

    static {
        Context context = RBApplication.instance;
        File appFilesDir;
        String absolutePath;
        if (context != null && (appFilesDir = context.getFilesDir()) != null) {
            absolutePath = appFilesDir.getAbsolutePath();
        } else {
            absolutePath = null;
        }
        // filesDir is fixed once, at class load, from whatever application instance exists at that
        // moment.
        filesDir = new File(Strings.concat(absolutePath, File.separator, "Docs"));
        listeners = new CopyOnWriteArrayList<>();
        ready = true;
        cachedFiles = new CopyOnWriteArrayList<>();
        loaded = true;
        sortModeState = (MutableStateFlow) K.b(new kotlin.Pair(1, Ta.w_2.b));
        // setSortMode writes the same key, so this read sees the last mode it stored.
        sortMode = PreferenceStore.getInt(3, "KEY_FILES_SORT_MODE");
        lock = new Object();
    }

    public static final FileRecordDao getFilesDao() {
        // Stays null while RBApplication.instance is null, and the lookup is tried again on the
        // next call.
        if (filesDao == null) {
            RBApplication application = RBApplication.instance;
            filesDao = application != null ? FilesDatabase.converters.getInstance(application).filesDao() : null;
        }
        return filesDao;
    }

    public static Object deletePath(String path, Continuation continuation) {
        Object result = pb.z_2.y(G_2.b, (scope, c) -> TrackNewFileKt.TrackNewFile(path, (Continuation) c), continuation);
        // COROUTINE_SUSPENDED is passed up so the caller suspends too; any other result becomes
        // Unit.
        return result == Xa.a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static void setIndexing(boolean isIndexing) {
        indexing = isIndexing;
        // The field is written before the launch, so the coroutine sees the new value.
        pb.z_2.p(T_2.b, null, 0, (scope, c) -> RefreshWatchKt.RefreshWatch((Continuation) c), 3);
    }

    public static void setReversed(boolean reversedParam) {
        reversed = reversedParam;
        pb.z_2.p(T_2.b, null, 0, (scope, c) -> new ScanWaiter().run((Continuation) c), 3);
    }

    public static void setSortMode(int mode) {
        sortMode = mode;
        // The mode is stored in preferences before the rescan is launched.
        PreferenceStore.putInt(mode, "KEY_FILES_SORT_MODE");
        pb.z_2.p(T_2.b, null, 0, (scope, c) -> new ScanRunner().run((Continuation) c), 3);
    }

    public static Object reload(Continuation continuation) {
        Object result = pb.z_2.y(G_2.b, (scope, c) -> new FileListUpdater().update((Continuation) c), continuation);
        return result == Xa.a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object saveRecord(FileRecord record, Continuation continuation) {
        // Unlike deletePath and reload, whatever pb.z_2.y returns is passed back unchanged.
        return pb.z_2.y(G_2.b, new RecordSaveTask(record, null), continuation);
    }
}
