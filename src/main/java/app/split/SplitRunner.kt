/*
 * Runs the page export on the IO dispatcher with inputs read from the activity's fields. On
 * success it keeps the result on the activity; otherwise it opens the result screen with a failure
 * title and closes.
 */
package app.split

import android.content.Intent
import app.docs.AppLogger
import app.docs.exportPagesTask
import com.test.hftq.R
import com.test.hftq.tools.ToolsResultActivity
import com.test.hftq.tools.split.SplitProgressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class SplitRunner(private val activity: SplitProgressActivity) {
    suspend fun run() {
        // Each field is cast to File, String, String and IntArray, and a mismatched value throws
        // ClassCastException.
        val result = withContext(
            Dispatchers.IO) {
            exportPagesTask(
                activity.backButton.value as File, activity.subtitleView.value as String, activity.iconView.value as String, activity.cancelButton.value as IntArray
            )
        }
        // The result is logged before the outcome is checked.
        AppLogger.logObject(result.toString())

        // Only a first component of 0 is kept; every other code opens the failure screen.
        if (result.first == 0) {
            activity.imageItem = result
        } else {
            activity.startActivity(Intent(activity, ToolsResultActivity::class.java).putExtra(
                "KEY_TITLE", activity.getString(R.string.pdf_to_office_failed))
            )
            activity.finish()
        }
    }
}
