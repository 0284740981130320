/*
 * Marks a pending result on the main thread, fetches files with selectFilesCoroutine on the IO
 * dispatcher and logs that cost, then fills the adapter with ad items inserted and refreshes.
 */
package app.tools

import com.test.hftq.tools.select.ToolsSelectActivity

import app.docs.AppLogger
import app.ui.base.markPendingResult
import app.ui.base.refreshUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ToolsSelectActivity.loadFilesTimedCoroutine() {
    withContext(Dispatchers.Main) {
        markPendingResult()
    }
    // Taken after markPendingResult, so the logged cost covers the IO fetch only.
    val time = System.currentTimeMillis()

    val newFiles = withContext(Dispatchers.IO) {
        selectFilesCoroutine()
    }

    AppLogger.logDebug("ToolsSelectActivity", "getFiles cost: ${System.currentTimeMillis() - time}")

    withContext(Dispatchers.Main) {
        @Suppress("UNCHECKED_CAST")
        adapter.setItems(ToolsSelectActivity.insertAdItems(newFiles as List<Pair<java.io.File, com.test.hftq.bean.FileRecord>>))
        refreshUi()
    }
}
