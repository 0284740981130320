package app.reader.ui2

import app.billing.ContinuationTask
import com.test.hftq.reader.view.PDFToolbar
import tb.F_2

suspend fun collectPdfToolbar(toolbar: PDFToolbar) {
    // Passes a ToolbarValueCoroutine for this toolbar, wrapped with F_2.b, to activityViewModel.b.
    toolbar.activityViewModel.b(ContinuationTask(F_2.b, ToolbarValueCoroutine(toolbar)))
}
