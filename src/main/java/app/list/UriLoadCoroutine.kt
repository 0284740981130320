/*
 * Runs WriteLogCoroutine for the uri on the IO dispatcher and suspends the caller until it
 * returns.
 */
package app.list

import android.net.Uri
import app.docs.WriteLogCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriLoadCoroutine(val uri: Uri) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { WriteLogCoroutine(uri, null).invoke(this, null) }
    }
}
