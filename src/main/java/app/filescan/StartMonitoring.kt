/*
 * Builds the tracked-file list once. It combines a fresh storage scan with the stored records, and
 * first() returns the first list PruneMissingRecords produces after both flows have emitted.
 */
package app.filescan

import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.io.File

internal suspend fun StartMonitoring(): List<Pair<File, FileRecord>> {
	val fileDB = FileRepository.getFilesDao()
	val persistedFlow = fileDB?.let { db ->
		runCatching { synchronized(FileRepository.lock) { db.observeAll() } }.getOrNull()
	}
	// without a usable database the stored records count as empty
	val records: Flow<List<FileRecord>> = persistedFlow ?: flow { EmitEmptyWatchSet(this) }
	return combine(
		flow<List<File>> { RebuildWatchers(this) },
		records,
		::PruneMissingRecords
	).first()
}
