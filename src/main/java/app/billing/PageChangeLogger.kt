package app.billing

import app.docs.AppLogger
import app.ui.PagerController
import kotlinx.coroutines.flow.MutableStateFlow

class PageChangeLogger(
    private val pagerController: PagerController?,
    private val pageEmitter: MutableStateFlow<Int>
) {
    suspend fun logPageChange() {
        AppLogger.log("BillingActivity", "currentPage " + pagerController?.invoke())

        // Without a pager the last page (3) is assumed
        val page = pagerController?.invoke() ?: 3
        // Only page 3, or a missing pager, emits 1; other pages emit nothing.
        if (page == 3) {
            pageEmitter.emit(1)
        }
    }
}
