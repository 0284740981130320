/*
 * Calls markPendingResult, loadPages and refreshUi on the activity in that fixed order.
 */
package app.split

import app.ui.base.markPendingResult
import app.ui.base.refreshUi
import com.test.hftq.tools.split.SplitSelectPageActivity

class SelectPageInit(private val activity: SplitSelectPageActivity) {
    suspend fun run() {
        activity.markPendingResult()
        activity.loadPages()
        activity.refreshUi()
    }
}
