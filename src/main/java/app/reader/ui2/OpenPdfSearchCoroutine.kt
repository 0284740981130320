package app.reader.ui2

import com.test.hftq.reader.PDFReaderActivity

/** A drag that leaves the shown toolbar below 80 % hides it: the reader goes to state 0. */
suspend fun openPdfSearch(activity: PDFReaderActivity) {
    activity.viewEvents.emit(0)
}
