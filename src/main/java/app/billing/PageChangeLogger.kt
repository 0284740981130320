/*
 * Coroutine block that logs the pager's current page. When that page is 3, or when there is no
 * pager, it emits 1 to the shared page flow.
 */
package app.billing

import app.docs.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PageChangeLogger(
    private val pagerController: E.F_2?,
    private val pageEmitter: MutableStateFlow<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logPageChange()

    suspend fun logPageChange() {
        AppLogger.logDebug("BillingActivity", "currentPage " + pagerController?.j())

        // Without a pager the last page (3) is assumed
        val page = pagerController?.j() ?: 3
        if (page == 3) {
            pageEmitter.emit(1)
        }
    }
}
