/*
 * Suspends until FileRepository.deletePath resumes the continuation it is handed for path.
 */
package app.result

import app.filescan.FileRepository

suspend fun pathScanTask(path:String) {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.deletePath(path, it) }
}
