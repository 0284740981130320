/*
 * Recursively walks a directory tree and returns each regular file whose lowercase extension is in
 * FileRepository.documentExtensions. Along the way, it records visited external-storage
 * directories in cachedFiles.
 */
package app.filescan

import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList
import java.util.Locale

internal suspend fun ScanDirectory(directory: File): List<File> {
	val matches = ArrayList<File>()
	// A path that is not a directory, including one that does not exist, yields an empty list.
	if (!directory.isDirectory) return matches
	val path = directory.absolutePath
	// directories on external storage are remembered for the file observer
	if (path.startsWith(Environment.getExternalStorageDirectory().absolutePath)) {
		FileRepository.cachedFiles.add(directory)
	}
	val children = directory.listFiles()
	// listFiles returns null on an I/O error or when access is denied, so that directory
	// contributes nothing.
	if (children == null) return matches
	children.forEach { child ->
		if (child.isDirectory) {
			val childResult = withContext(Dispatchers.IO) { ScanDirectory(child) }
			matches.addAll(childResult)
		} else if (child.isFile) {
			// Lowercasing with Locale.ROOT lets Report.PDF match pdf regardless of the device
			// locale.
			val ext = child.extension.lowercase(Locale.ROOT)
			if (ext in FileRepository.documentExtensions) {
				matches.add(child)
			}
		}
	}
	return matches
}
