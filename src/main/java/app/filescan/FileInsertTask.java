/*
 * Coroutine body that inserts file into list at the place that keeps list ordered by lastModified,
 * newest first; the list must already be in that order.
 */
package app.filescan;

import kotlin.Unit;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class FileInsertTask extends Ya.j implements eb.e_2 {
    public final File file;
    public final List list;

    public FileInsertTask(File file, List list, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.list = list;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new FileInsertTask(file, list, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        FileInsertTask task = (FileInsertTask) a((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        task.l(unit);
        return unit;
    }

    // Binary search for the insertion point in a list ordered newest first
    @Override
    public final Object l(Object result) {
        a.a_2.K(result);

        long lastModified = this.file.lastModified();

        int low = 0;
        int high = this.list.size() - 1;

        // Example: timestamps [50, 40, 30] and a file at 35 end with low 2, giving [50, 40, 35,
        // 30]. A file at 40 in [50, 40] lands after the existing 40, since equal times move low to
        // the right.
        while (low <= high) {
            int mid = (low + high) / 2;

            if (((File) this.list.get(mid)).lastModified() < lastModified) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }

        this.list.add(low, this.file);
        return Unit.INSTANCE;
    }
}
