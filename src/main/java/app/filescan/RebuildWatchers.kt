/*
 * Rescans storage with two scanners and emits their combined file list. On Android 11 and later,
 * it then replaces the directory observer with one built from the directories collected during the
 * scan.
 */
package app.filescan

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

internal suspend fun RebuildWatchers(c: FlowCollector<List<File>>) {
	// cachedFiles is reset so the new observer sees only directories added during this scan.
	FileRepository.cachedFiles = CopyOnWriteArrayList()
	val found = withContext(Dispatchers.IO) { StoragePermissionScanner().run() }
	val discovered = withContext(Dispatchers.IO) { RootFileScanner().run() }
	val merged = found.toMutableList()
	merged.addAll(discovered)
	c.emit(merged)
	// on Android 11+ the scanned directories are watched for new files
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
		// Stopping the old observer before replacing it keeps it from reporting events alongside
		// the new one.
		FileRepository.documentObserver?.stopWatching()
		val observer = DocumentObserver(FileRepository.cachedFiles.toList())
		FileRepository.documentObserver = observer
		observer.startWatching()
	}
}
