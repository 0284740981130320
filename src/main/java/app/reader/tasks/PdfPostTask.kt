/*
 * Runs pdfPostedTask for each value emitted on viewEvents, ignoring the value itself.
 */
package app.reader.tasks

import com.test.hftq.reader.PDFReaderActivity

suspend fun PdfPostTask(activity: PDFReaderActivity) {
    activity.viewEvents.collect {
        pdfPostedTask(activity)
    }
}
