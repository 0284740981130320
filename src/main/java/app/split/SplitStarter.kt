/*
 * Asks for confirmation, then starts the progress activity. It forwards the file path, the
 * password, the chosen pages and a generated target name.
 */
package app.split

import android.app.Activity
import android.content.Intent
import app.billing.FlowWrapper
import app.ui.base.ConfirmDialogBlock
import com.test.hftq.tools.split.SplitPreviewActivity
import com.test.hftq.tools.split.SplitProgressActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.first as l

class SplitStarter(
    private val activity: SplitPreviewActivity,
    private val pages: IntArray,
) {
    suspend fun run() {
        val confirmed = FlowWrapper(ConfirmDialogBlock(activity)).l()
        // A false or null answer returns and leaves the preview open.
        if (confirmed != true) return

        // Path and password extras are copied as they are, including null.
        activity.startActivity(
            Intent(activity, SplitProgressActivity::class.java)
                .putExtra("KEY_FILE_PATH", activity.intent.getStringExtra("KEY_FILE_PATH"))
                .putExtra("KEY_PASSWORD", activity.intent.getStringExtra("KEY_PASSWORD"))
                .putExtra("KEY_SPLIT_PAGES", pages)
                .putExtra(
                    "KEY_TARGET_FILE_NAME",
                    "Split_" + SimpleDateFormat("MMdd_HHmmss", Locale.ENGLISH).format(Calendar.getInstance().time)
                )
        )
        
        // RESULT_OK is set before finish so that the caller receives it.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
