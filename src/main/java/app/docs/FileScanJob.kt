/*
 * Scans the listed files one at a time, in list order, running each scanFile call with the source
 * Uri on the IO dispatcher; an exception from any file stops the rest.
 */
package app.docs

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class FileScanJob(private val files: ArrayList<File>, private val sourceUri: Uri) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val context = sourceUri
        for (file in files) {
            withContext(Dispatchers.IO) {
                scanFile(context, file)
            }
        }
    }
}
