package app.reader.tasks

import android.os.ParcelFileDescriptor
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.filescan.FileRepository
import app.main.ClickAction
import app.reader.ui2.PDFThumbnailAdapter
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import com.test.hftq.application.RBApplication
import com.test.hftq.bean.FileRecord
import com.test.hftq.reader.PDFReaderActivity
import fb.t_2
import java.io.File
import kotlin.Pair
import kotlinx.coroutines.launch

/** After a uri import: the reader opens the saved copy (target.b holds its path). */
fun pdfFileTask(activity: PDFReaderActivity, target: t_2<Any?>) {
    activity.filePath = target.b as String?
    activity.lifecycleScope.launch { PdfLoadSequence(activity) }
}

/** Main thread, before the document opens: the record of the file gives the page to start at. */
fun pdfLoadTask(activity: PDFReaderActivity) {
    val path = activity.filePath ?: ""
    val entry = FileRepository.listeners.firstOrNull { ((it as Pair<*, *>).first as File).absolutePath == path } as Pair<*, *>?
    activity.fileRecord = entry?.second as FileRecord?
    activity.currentPage = activity.fileRecord?.lastReadPage ?: 0
    if (activity.password == null) activity.password = activity.fileRecord?.password ?: ""
}

/** IO: opens the document for the thumbnails and counts its pages; a locked one sets passwordRequired. */
fun pdfRenderTask(activity: PDFReaderActivity) {
    val file = activity.getCurrentFile() ?: return
    try {
        val core = RBApplication.appModuleLazy.value as PdfiumCore
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val document = try {
            core.newDocument(fd, activity.password)
        } catch (e: Exception) {
            fd.close()
            throw e
        }
        activity.document = document
        activity.pageCount = core.getPageCount(document)
        activity.passwordRequired = false
    } catch (e: PdfPasswordException) {
        activity.passwordRequired = true
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Main thread: shows the document at the saved page and fills the thumbnail strip. */
fun pdfFinishTask(activity: PDFReaderActivity) {
    val document = activity.document
    if (document == null) {
        // A locked document asks for its password (again after a wrong one); others close.
        if (activity.passwordRequired) activity.askPassword() else activity.finish()
        return
    }
    activity.fileRecord?.password = activity.password ?: ""
    activity.showDocument()
    val adapter = PDFThumbnailAdapter(document, activity.pageCount)
    adapter.selectedPosition = activity.currentPage
    adapter.pageClickListener = ClickAction(activity, 1)
    activity.thumbnailList.adapter = adapter
}

/** Each toolbar state (the toolbar follows it itself): the strip shows in state 1, the edit bar in 1 and 3. */
fun pdfPostedTask(activity: PDFReaderActivity) {
    val state = activity.viewEvents.value
    activity.sideMenu().setVisible(state == 1)
    activity.editView.visibility = if (state == 1 || state == 3) View.VISIBLE else View.GONE
}
