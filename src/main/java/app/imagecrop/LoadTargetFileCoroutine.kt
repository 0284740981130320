/*
 * Runs a PdfToPdfJob on the IO dispatcher. It uses BaseAppActivity's shared page list and per-page
 * options map, and takes the target name from KEY_TARGET_FILE_NAME, which becomes an empty string
 * if missing. A result whose first value is 0 becomes activity.progressState. Any other value
 * opens ToolsResultActivity with the convert-failed title and closes this activity.
 */
package app.imagecrop

import android.content.Intent
import app.docs.PdfToPdfJob
import com.test.hftq.R
import com.test.hftq.tools.ToolsResultActivity
import com.test.hftq.tools.imagetopdf.ITPProgressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadTargetFile(activity: ITPProgressActivity) {
    // Generic casts are unchecked at runtime; only the ArrayList and LinkedHashMap classes are
    // verified here.
    val pages = BaseAppActivity.pages as ArrayList<Triple<String?, Any?, android.graphics.Bitmap?>>
    val pageMap = BaseAppActivity.filters as LinkedHashMap<Triple<String?, Any?, android.graphics.Bitmap?>, ImageOptions>
    val targetFileName = activity.intent.getStringExtra("KEY_TARGET_FILE_NAME") ?: ""

    val result_progress = withContext(Dispatchers.IO) {
        PdfToPdfJob(targetFileName, pages, pageMap).run()
    }

    if (result_progress.first == 0) {
        activity.progressState = result_progress
    } else {
        val intent = Intent(activity, ToolsResultActivity::class.java)
        intent.putExtra("KEY_TITLE", activity.getString(R.string.convert_failed))
        activity.startActivity(intent)
        activity.finish()
    }
}
