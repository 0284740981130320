package app.listui;

import kotlin.coroutines.Continuation;

// The storage scan that ListActivity starts when access is granted and the index was never loaded: the same
// FileRepository.reload() as PendingRefreshTask.
public final class FileScanTask extends PendingRefreshTask {
    public FileScanTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
