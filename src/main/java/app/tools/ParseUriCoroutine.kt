/*
 * Runs a SaveDocumentJob for the given URI on the IO dispatcher, suspending until it returns.
 */
package app.tools

import android.net.Uri

import app.docs.SaveDocumentJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun parseUriCoroutine(uri: Uri) = withContext(Dispatchers.IO) {
    SaveDocumentJob(uri).run()
}
