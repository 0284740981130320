/*
 * Shared scan state: scanState starts at 0 and pendingFiles at Ta.w_2.b. launchScan runs
 * ScanController on T_2.b without waiting for it, and release puts both fields back to those
 * starting values.
 */
package app.filescan;

import java.util.List;

import kotlin.coroutines.Continuation;

import pb.T_2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import sb.K;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FileScanner {
    public static final MutableStateFlow scanState = K.b(0);
    public static final MutableSharedFlow fileFlow = K.a(0, 0, 7);
    public static List pendingFiles = Ta.w_2.b;
    public static final List imageExtensions = Ta.o_2.D(new String[]{"png", "jpg", "jpeg", "bmp", "webp"});

    public static void launchScan() {
        pb.z_2.p(T_2.b, null, 0, (scope, c) -> new ScanController().run((Continuation) c), 3);
    }

    public static void release() {
        scanState.setValue(0);
        pendingFiles = Ta.w_2.b;
    }
}
