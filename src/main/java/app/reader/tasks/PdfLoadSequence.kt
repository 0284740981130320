/*
 * Runs pdfLoadTask on the main thread, pdfRenderTask on IO and pdfFinishTask on the main thread,
 * each awaited so the steps never overlap.
 */
package app.reader.tasks

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PdfLoadSequence(activity: PDFReaderActivity) {
    withContext(Dispatchers.Main) {
        pdfLoadTask(activity)
    }
    withContext(Dispatchers.IO) {
        pdfRenderTask(activity)
    }
    withContext(Dispatchers.Main) {
        pdfFinishTask(activity)
    }
}
