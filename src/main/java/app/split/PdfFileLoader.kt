/*
 * Saves the document behind the given Uri off the main thread, then reorders the PDF list so the
 * saved file comes first, selects it and updates the activity's controls. If the save job returns
 * an empty path, none of this happens, and refreshUi is not called either.
 */
package app.split

import android.net.Uri
import app.docs.SaveDocumentJob
import app.filescan.FileRepository
import app.ui.base.markPendingResult
import app.ui.base.refreshUi
import com.test.hftq.tools.split.SplitSelectFileActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfFileLoader(private val activity: SplitSelectFileActivity, private val fileUri: Uri) {
    suspend fun run() {
        activity.markPendingResult()

        withContext(Dispatchers.IO) { SaveDocumentJob(fileUri).run() }.takeIf { it.isNotEmpty() }?.let { filePath ->
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.deletePath(filePath, it) }
            // Keeps only entries whose file extension is "pdf", ignoring case, so "a.PDF" stays.
            val currentSList = (FileRepository.listeners as List<Pair<File, *>>).filter { it.first.extension.equals("pdf", true) }
            val lastOpenedFile = currentSList.firstOrNull { it.first.absolutePath == filePath }

            // Move the opened file to the top of the list
            val newList = currentSList.toMutableList<Pair<File, *>?>().apply {
                // The entry is removed before it is re-added at index 0, so it appears only once.
                remove(lastOpenedFile)
                add(0, lastOpenedFile)
            }

            // Ad items are inserted after the reordering, so they go into the reordered list.
            activity.adapter.setItems(SplitSelectFileActivity.insertAdItems(ArrayList(newList)))
            activity.adapter.onItemAction(lastOpenedFile)
            activity.getConfirmButton().isEnabled = true
            // Scrolls to the top, where the selected file now sits.
            activity.getRecyclerView().scrollToPosition(0)
            activity.refreshUi()
        }
    }
}
