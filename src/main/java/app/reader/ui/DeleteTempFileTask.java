/*
 * Coroutine body that FilePrintAdapter.onFinish launches on a background dispatcher to delete the
 * adapter's temporary file. create and invoke build a fresh instance bound to the same adapter
 * before invokeSuspend runs.
 */
package app.reader.ui;

import java.io.File;

import kotlin.coroutines.Continuation;

import common.ResultUtils;
import kotlin.Unit;
import functions.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteTempFileTask extends SuspendLambda implements SuspendFunction2 {
    public final FilePrintAdapter adapter;

    public DeleteTempFileTask(FilePrintAdapter adapter, Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteTempFileTask(this.adapter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteTempFileTask) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result is a failure, so nothing is deleted in that case; a
        // null tempFile is skipped.
        ResultUtils.throwOnFailure(result);
        File file = this.adapter.tempFile;
        if(file != null) {
            file.delete();
        }

        return Unit.INSTANCE;
    }
}
