package app.listui;

import app.filescan.FileRepository;

import eb.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

// Runs the reload that ListActivity starts when a refresh was left pending, and (as FileScanTask) the scan it
// starts when access is granted and the index was never loaded: FileRepository.reload()
public class PendingRefreshTask extends Ya.SuspendLambda implements Function2 {
    public int label;

    public PendingRefreshTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new PendingRefreshTask(2, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((PendingRefreshTask) a((CoroutineScope) obj, (Continuation) obj2)).l(kotlin.Unit.INSTANCE);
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
