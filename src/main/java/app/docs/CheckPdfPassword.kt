/*
 * Emits one Boolean for whether the password opens the PDF, then returns. Only a
 * PdfPasswordException counts as a wrong password, so other failures, such as a missing file,
 * still emit true.
 */
package app.docs

import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import com.test.hftq.application.RBApplication
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * 使用给定密码通过 PdfiumCore 尝试打开 PDF。
 * 未抛出 PdfPasswordException 时发出 true，否则发出 false；应用实例或 PdfiumCore 不可用时发出 false。
 */
suspend fun FlowCollector<Boolean>.checkPdfPassword(file: File, password: String) {
    val application = RBApplication.instance
    val pdfiumCore = RBApplication.appModuleLazy.value as PdfiumCore?
    if (application != null && pdfiumCore != null) {
        val result = runCatching {
            val parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val pdfInstance = try {
                pdfiumCore.newDocument(parcelFileDescriptor, password)
            } catch (e: Throwable) {
                // Closes the descriptor only when opening fails, then rethrows so that runCatching
                // records the exception.
                parcelFileDescriptor.close()
                throw e
            }
            pdfiumCore.closeDocument(pdfInstance)
        }
        // Success gives a null exception, so it yields true, as does any exception other than the
        // password one.
        val flag = result.exceptionOrNull() !is PdfPasswordException
        this.emit(flag)
        return
    }
    this.emit(false)
}
