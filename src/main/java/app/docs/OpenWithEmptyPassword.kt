/*
 * Emits true when the PDF fails to open with an empty password, false when it opens.
 */
package app.docs

import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.PdfiumCore
import com.test.hftq.application.RBApplication
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用空密码尝试打开 PDF：打开失败时发出 true，成功时发出 false；应用实例不可用时发出 true。
 */
suspend fun FlowCollector<Boolean>.openWithEmptyPassword(file: File) {
    val application = RBApplication.instance
    // This value is cast to a non-null type, unlike in checkPdfPassword, so a null value throws
    // here before the instance check.
    val pdfiumCore: PdfiumCore = RBApplication.appModuleLazy.value as PdfiumCore
    if (application != null) {
        val result = runCatching {
            val parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val pdfInstance = try {
                pdfiumCore.newDocument(parcelFileDescriptor, "")
            } catch (e: Throwable) {
                parcelFileDescriptor.close()
                throw e
            }
            pdfiumCore.closeDocument(pdfInstance)
        }
        // Any exception counts, not only PdfPasswordException, so an unreadable or missing file
        // also emits true.
        val flag = result.exceptionOrNull() != null
        this.emit(flag)
        return
    }
    this.emit(true)
}
