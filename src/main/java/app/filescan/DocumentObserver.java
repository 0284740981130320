/*
 * Watches the given directories for created or moved-in entries. For each such event with a
 * non-empty name, it launches a coroutine on T_2.b that runs FileChangeNotifier with the name and
 * this observer.
 */
package app.filescan;

import android.os.FileObserver;

import java.util.ArrayList;
import java.util.List;

import pb.T_2;

public final class DocumentObserver extends FileObserver {
    public static final ArrayList instances = new ArrayList<>();
    public final List documentExtensions = Ta.o_2.D(new String[]{"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "json", "csv", "xml", "rtf", "html", "xhtml"});

    // 384 = CREATE | MOVED_TO
    public DocumentObserver(List list) {
        super(list, 384);
    }

    @Override
    public final void onEvent(int i, String str) {
        // The mask is compared as a whole value, so an event carrying any extra flag bits matches
        // neither constant.
        if (i == 256 || i == 128) {
            if (str != null && str.length() != 0) {
                pb.z_2.p(T_2.b, null, 0, (scope, c) -> FileChangeNotifierKt.FileChangeNotifier(str, this, (kotlin.coroutines.Continuation) c), 3);
            }
        }
    }
}
