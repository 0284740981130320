/*
 * Opens the PDF named by the intent on the IO dispatcher and stores the session on the activity.
 * It then builds a page adapter from the split page numbers and attaches it to a RecyclerView.
 */
package app.split

import androidx.recyclerview.widget.RecyclerView
import app.main.PageAdapter
import pdfmodel.PageMode
import app.ui.base.markPendingResult
import app.ui.base.refreshUi
import com.test.hftq.filesadapter.SafeLinearLayoutManager
import com.test.hftq.tools.split.SplitPreviewActivity
import com.shockwave.pdfium.PdfDocument as PipeSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewSetup(
    private val activity: SplitPreviewActivity,
    private val splitPages: IntArray,
) {
    suspend fun run() {
        activity.markPendingResult()

        // Missing extras become empty strings, not null.
        val filePath = activity.intent.getStringExtra("KEY_FILE_PATH") ?: ""
        val password = activity.intent.getStringExtra("KEY_PASSWORD") ?: ""

        activity.pdfDocument = withContext(Dispatchers.IO, PreviewPdfLoader(activity, password, filePath, null) as suspend kotlinx.coroutines.CoroutineScope.() -> PipeSession?)

        // If loading returned null, previewAdapter keeps its earlier value, and that value is
        // still attached below. Each entry of splitPages becomes one PageMode on the same session,
        // in array order, so position i shows page splitPages[i].
        activity.pdfDocument?.let { session ->
            activity.previewAdapter = PageAdapter(
                splitPages.map { page -> PageMode(session, page, true) }.toTypedArray()
            )
        }

        (activity.titleView.value as RecyclerView).apply {
            layoutManager = SafeLinearLayoutManager(activity)
            adapter = activity.previewAdapter
        }
        activity.refreshUi()
    }
}
