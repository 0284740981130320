/*
 * Emits 1 to viewEvents and does nothing else.
 */
package app.reader.tasks

import com.test.hftq.reader.PDFReaderActivity

suspend fun PdfViewUpdater(activity: PDFReaderActivity) {
    activity.viewEvents.emit(1)
}
