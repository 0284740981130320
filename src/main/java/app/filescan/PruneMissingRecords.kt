/*
 * Pairs each scanned file with its stored record and creates and saves a record for any file that
 * has none. Before that, it deletes the records whose path no longer exists on disk.
 */
package app.filescan

import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun PruneMissingRecords(files: List<File>, records: List<FileRecord>): List<Pair<File, FileRecord>> {
	val missing = records.filter { !File(it.path).exists() }
	missing.forEach { rec ->
		withContext(Dispatchers.IO) { UntrackFile(rec) }
	}
	return files.map { file ->
		val record = records.find { it.path == file.absolutePath }
			?: FileRecord(file.absolutePath).also { r -> suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.saveRecord(r, it) } }
		Pair(file, record)
	}
}
