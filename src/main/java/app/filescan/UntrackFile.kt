/*
 * Removes a record from the in-memory list and from the database, then reloads the repository.
 */
package app.filescan

import com.test.hftq.bean.FileRecord
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun UntrackFile(record: FileRecord) {
	val entry = FileRepository.listeners.find { it.first.absolutePath == record.path }
	if (entry != null) FileRepository.listeners.remove(entry)
	// The delete runs under FileRepository.lock, the same lock StartMonitoring holds while opening
	// its query.
	synchronized(FileRepository.lock) {
		FileRepository.getFilesDao()?.delete(record)
	}
	suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.reload(it) }
}
