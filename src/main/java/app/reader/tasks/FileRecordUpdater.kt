/*
 * Saves a file record and then reloads the repository, in that order; both are skipped if the
 * record's path no longer exists on disk.
 */
package app.reader.tasks

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.filescan.FileRepository
import com.test.hftq.bean.FileRecord

suspend fun FileRecordUpdater(record: FileRecord) {
    if (!java.io.File(record.path).exists()) return
    FileRepository.documentExtensions
    suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.saveRecord(record, it) }
    FileRepository.documentExtensions
    suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.reload(it) }
}
