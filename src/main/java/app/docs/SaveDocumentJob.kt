/*
 * Copies a document from a content Uri into the app's Docs folder under filesDir and returns the
 * new path. The name comes from the provider's display name, and GetUriExtensionCoroutine supplies
 * an extension when that name has none. "(1)" is added until the name is free, and the target must
 * resolve directly inside Docs.
 */
package app.docs

import kotlinx.coroutines.CoroutineScope
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class SaveDocumentJob(private val sourceUri: Uri) {

    suspend fun run(): String {
        val context = RBApplication.instance ?: return ""
        File("${context.filesDir.path}${File.separator}Docs").mkdirs()

        // File(it).name drops any directory parts contained in the provider's name.
        val displayName = queryDisplayName(context.contentResolver, sourceUri)?.let { File(it).name }
        var path = context.filesDir.path + File.separator + "Docs" + File.separator + displayName
        var target = File(path)
        if (target.extension.isEmpty()) {
            val ext = withContext(Dispatchers.IO, GetUriExtensionCoroutine(sourceUri, null) as suspend CoroutineScope.() -> String?)
            path += if (ext.isNullOrEmpty()) "" else ".$ext"
            target = File(path)
        }
        // Each pass adds "(1)" to the current name, so "a.pdf" becomes "a(1).pdf" and then
        // "a(1)(1).pdf".
        while (target.exists()) {
            val dotExt = if (target.extension.isEmpty()) "" else ".${target.extension}"
            path = target.parent + File.separator + "${DocumentHelper.nameWithoutExtension(target)}(1)$dotExt"
            target = File(path)
        }
        // The canonical parent must be exactly the Docs folder, so names that resolve elsewhere
        // are rejected; canonicalization errors also count as outside.
        if (!isInsideDocs(File(context.filesDir, "Docs"), target)) return ""

        val resolver = context.contentResolver ?: return ""
        // Returns the path on success and "" on any failure; a null input stream counts as
        // failure.
        return runCatching {
            resolver.openInputStream(sourceUri)?.use { input ->
                FileOutputStream(target).use { output ->
                    input.copyTo(output)
                }
            }
        }.fold(
            onSuccess = { if (it == null) "" else path },
            onFailure = { "" }
        )
    }

    private fun isInsideDocs(docsDir: File, target: File): Boolean = runCatching {
        target.canonicalFile.parentFile == docsDir.canonicalFile
    }.getOrDefault(false)

    /**
     * Returns null when there is no row, the column is null, or the query throws; an exception is
     * also logged.
     */
    private fun queryDisplayName(resolver: ContentResolver, uri: Uri): String? = try {
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        }
    } catch (e: Exception) {
        Log.w("DocumentFile", "Failed query: $e")
        null
    }
}
