package app.listui;

import app.filescan.FileRepository;

import eb.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

// Runs the storage scan that ListActivity starts when access is granted and the index was never loaded: FileRepository.reload()
public final class FileScanTask extends Ya.SuspendLambda implements Function2 {
    public int label;

    public FileScanTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new FileScanTask(2, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((FileScanTask) a((CoroutineScope) obj, (Continuation) obj2)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            label = 1;
            if (FileRepository.reload(this) == suspended) {
                return suspended;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
