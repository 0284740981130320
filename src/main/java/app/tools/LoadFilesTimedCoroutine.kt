package app.tools

import com.test.hftq.tools.select.ToolsSelectActivity

import app.docs.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ToolsSelectActivity.loadFilesTimedCoroutine() {
    // The loading view appears before timing starts, so it is not counted.
    withContext(Dispatchers.Main) {
        showLoading()
    }
    val time = System.currentTimeMillis()

    val newFiles = withContext(Dispatchers.IO) {
        selectFilesCoroutine()
    }

    // The logged cost covers only the IO scan and the dispatcher switches, in milliseconds.
    AppLogger.logDebug("ToolsSelectActivity", "getFiles cost: ${System.currentTimeMillis() - time}")

    withContext(Dispatchers.Main) {
        SetFiles(newFiles)
    }
}
