package app.detail;

import kotlin.Unit;

import app.filescan.FileRepository;

import com.test.hftq.bean.FileRecord;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Saves a record whose bookmark was toggled, then reloads the file index so the lists (and the
 * bookmarks filter) show the change.
 */
public final class SaveBookmarkJob extends Ya.j implements eb.e_2 {
    public final FileRecord record;
    public int label;

    public SaveBookmarkJob(FileRecord record, Continuation continuation) {
        super(2, continuation);
        this.record = record;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new SaveBookmarkJob(this.record, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((SaveBookmarkJob) a((CoroutineScope) scope, (Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        a.a_2.K(result);
        switch (this.label) {
            case 0:
                this.label = 1;
                if (FileRepository.saveRecord(this.record, this) == Xa.a_2.COROUTINE_SUSPENDED) {
                    return Xa.a_2.COROUTINE_SUSPENDED;
                }
            case 1:
                this.label = 2;
                if (FileRepository.reload(this) == Xa.a_2.COROUTINE_SUSPENDED) {
                    return Xa.a_2.COROUTINE_SUSPENDED;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
