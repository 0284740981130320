package app.reader.ui2

import app.docs.AppEvents
import app.billing.ContinuationTask
import app.billing.FlowCollectorAdapter
import com.test.hftq.reader.view.PDFToolbar
import tb.F_2

suspend fun loadPdfToolbar(toolbar: PDFToolbar) {
    // Passes a ToolbarPaddingCoroutine for this toolbar, wrapped with F_2.b, to
    // AppEvents.events.b.
    AppEvents.events.collect(FlowCollectorAdapter(ContinuationTask(F_2.b, ToolbarPaddingCoroutine(toolbar)), 8))
}
