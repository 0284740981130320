package app.filescan

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ScanWaiter {
    /**
     * 更新中
     */
    suspend fun run() {
        // All the work is in FileRegistry.reload(); nothing else happens here.
        suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.reload(it) }
    }
}
