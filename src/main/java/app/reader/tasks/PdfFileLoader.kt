/*
 * Runs SaveDocumentJob for a URI on the IO dispatcher, stores its result in the holder, calls the
 * repository's deletePath and then reload, and finally runs pdfFileTask with the holder on the
 * main thread.
 */
package app.reader.tasks

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.net.Uri
import app.docs.SaveDocumentJob
import app.filescan.FileRepository
import com.test.hftq.reader.PDFReaderActivity
import fb.t_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PdfFileLoader(target: t_2<Any?>, uri: Uri, activity: PDFReaderActivity) {
    try {
        target.b = withContext(Dispatchers.IO) {
            SaveDocumentJob(uri).run()
        }
        FileRepository.documentExtensions
        suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.deletePath((target.b as String?) ?: "", it) }
        FileRepository.documentExtensions
        suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.reload(it) }
        withContext(Dispatchers.Main) {
            pdfFileTask(activity, target)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
