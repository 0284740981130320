package app.reader.tasks

import app.billing.ContinuationTask
import com.test.hftq.reader.PDFReaderActivity
import tb.F_2

suspend fun PdfPostTask(activity: PDFReaderActivity) {
    // This suspends until viewEvents completes, holding the caller's coroutine the whole time.
    activity.viewEvents.collect(ContinuationTask(F_2.b) {
        pdfPostedTask(activity)
    })
}
