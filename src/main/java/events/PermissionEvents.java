package events;

import app.filescan.FileRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** Storage-access events: once access is granted, the file list is loaded again. */
public final class PermissionEvents {
    public static void onStorageGranted() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> FileRepository.reload((Continuation) continuation));
    }
}
