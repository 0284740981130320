/*
 * Emits 0 to viewEvents, then jumps the PDF view to pageIndex and stores it as currentPage.
 */
package app.reader.tasks

import com.test.hftq.reader.PDFReaderActivity

suspend fun PdfGoToPage(activity: PDFReaderActivity, pageIndex: Int) {
    activity.viewEvents.emit(0)
    (PDFReaderActivity.isNightMode)
    activity.getPdfView().jumpTo(pageIndex, true)
    activity.currentPage = pageIndex
}
