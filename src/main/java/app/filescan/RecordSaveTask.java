/*
 * Coroutine body that inserts record through the files DAO, returning Unit after an insert or null
 * when no DAO can be obtained.
 */
package app.filescan;

import kotlin.Unit;

import com.test.hftq.bean.FileRecord;

import dao.FileRecordDao;

import kotlin.coroutines.Continuation;

public final class RecordSaveTask extends Ya.j implements eb.e_2 {
    public final FileRecord record;

    public RecordSaveTask(FileRecord record, Continuation continuation) {
        super(2, continuation);
        this.record = record;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new RecordSaveTask(record, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Builds a copy bound to the given continuation and runs its body at once with Unit.
        return ((RecordSaveTask) a((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        kotlin.Unit unit;

        a.a_2.K(result);

        // The DAO lookup and save both run under FileRepository.lock, so they never interleave
        // with other code holding that lock.
        synchronized (FileRepository.lock) {
            FileRecordDao dao = FileRepository.getFilesDao();

            // A null DAO, for example while RBApplication.instance is null, skips the insert and
            // yields null.
            if (dao != null) {
                dao.insert(this.record);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
        }

        return unit;
    }
}
