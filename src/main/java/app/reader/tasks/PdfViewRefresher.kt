/*
 * Emits 1 to viewEvents, then calls x() on the PDF view.
 */
package app.reader.tasks

import com.test.hftq.reader.PDFReaderActivity

suspend fun PdfViewRefresher(activity: PDFReaderActivity) {
    activity.viewEvents.emit(1)
    (PDFReaderActivity.isNightMode)
    activity.getPdfView().x()
}
