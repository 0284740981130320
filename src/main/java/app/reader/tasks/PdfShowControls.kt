/*
 * Emits 1 to viewEvents, hides the side menu, then calls x() on the PDF view.
 */
package app.reader.tasks

import com.test.hftq.reader.PDFReaderActivity

suspend fun PdfShowControls(activity: PDFReaderActivity) {
    activity.viewEvents.emit(1)
    (PDFReaderActivity.isNightMode)
    activity.sideMenu().setVisible(false)
    activity.getPdfView().x()
}
