/*
 * Opens the intent's PDF with its password and loads pages on success. Otherwise it shows a
 * ToolFragment for that path.
 */
package app.split

import android.os.Bundle
import app.docs.DocumentHelper
import app.ui.base.markPendingResult
import app.ui.base.refreshUi
import app.tools.ToolFragment
import com.test.hftq.tools.split.SplitSelectPageActivity
import java.io.File
import kotlinx.coroutines.flow.first

class SelectPageLoader(private val activity: SplitSelectPageActivity) {
    suspend fun load() {
        activity.markPendingResult()

        val filePath = activity.intent.getStringExtra("KEY_FILE_PATH") ?: ""
        // The password is stored on the activity before the open attempt.
        activity.password = activity.intent.getStringExtra("KEY_PASSWORD") ?: ""

        // Only the flow's first emission is used.
        val result = DocumentHelper.openPdfWithPassword(File(filePath), activity.password).first()
        // Both false and null take the failure branch.
        if (result == true) {
            activity.loadPages()
            activity.refreshUi()
        } else {
            // refreshUi runs in both branches.
            activity.refreshUi()
            ToolFragment().apply {
                arguments = Bundle().apply { putString("FILE_PATH", filePath) }
            }.show(activity.supportFragmentManager, null)
        }
    }
}
