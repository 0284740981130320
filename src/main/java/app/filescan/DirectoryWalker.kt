package app.filescan

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DirectoryWalker(
    private val root: File,
    private val output: MutableList<File>
) {
    /**
     * 目录遍历
     */
    suspend fun walk() {
        if (!root.isDirectory) return
        // listFiles() returns null for unreadable directories; those are skipped.
        val children = root.listFiles() ?: return
        for (child in children) {
            // Depth-first recursion; every level appends to the same output list.
            if (child.isDirectory) {
                withContext(Dispatchers.IO) {
                    DirectoryWalker(child, output).walk()
                }
            } else if (child.isFile) {
                // Lowercased before lookup, so photo.JPG is checked as jpg.
                val extension = child.extension.lowercase()
                if (FileScanner.imageExtensions.contains(extension)) {
                    withContext(Dispatchers.IO) {
                        FileInsertTask(child, output, null).l(Unit)
                    }
                }
            }
        }
    }
}
