/*
 * Returns the shared tracked-file list, filling it by a full scan only when it is empty, so later
 * calls reuse the cached pairs.
 */
package app.filescan

import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

internal suspend fun CollectWatchedFiles(): CopyOnWriteArrayList<Pair<File, FileRecord>> {
	val existing = FileRepository.listeners
	if (existing.isEmpty()) {
		// The scan runs on the IO dispatcher because it walks storage and waits on the database.
		val found = withContext(Dispatchers.IO) { StartMonitoring() }
		existing.addAll(found)
	}
	return FileRepository.listeners
}
