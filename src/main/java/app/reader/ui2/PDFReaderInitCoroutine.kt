/*
 * Suspending step that sets the viewEvents value of the reader activity to 1.
 */
package app.reader.ui2

import com.test.hftq.reader.PDFReaderActivity

suspend fun initPdfReader(activity: PDFReaderActivity) {
    activity.viewEvents.value = 1
}
