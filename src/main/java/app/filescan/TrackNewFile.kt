/*
 * Adds a path that exists on disk and is not yet tracked. It saves the new record before inserting
 * it into the tracked list and then reloads the repository.
 */
package app.filescan

import com.test.hftq.bean.FileRecord
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun TrackNewFile(path: String) {
	val file = File(path)
	if (!file.exists()) return
	val alreadyTracked = FileRepository.listeners.any { it.first.absolutePath == path }
	// A path already in the list returns early, so this call does not save a second record for it.
	if (alreadyTracked) return
	val record = FileRecord(path)
	suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.saveRecord(record, it) }
	FileRepository.listeners.add(Pair(file, record))
	suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.reload(it) }
}
