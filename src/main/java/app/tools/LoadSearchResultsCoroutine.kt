/*
 * Marks a pending result, runs searchPdfFilesCoroutine on the IO dispatcher, stores the list in
 * results, then shows it and refreshes the UI on the caller's dispatcher.
 */
package app.tools

import com.test.hftq.tools.select.ToolsSearchActivity

import app.ui.base.markPendingResult
import app.ui.base.refreshUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ToolsSearchActivity.loadSearchResultsCoroutine() {
    markPendingResult()
    val currentResults = withContext(Dispatchers.IO) {
        searchPdfFilesCoroutine()
    }
    results = currentResults


    ToolsSearchActivity.showResults(this, results)
    refreshUi()
}
