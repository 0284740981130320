package app.merge.ui

import android.net.Uri
import app.docs.SaveDocumentJob
import app.filescan.FileRepository
import com.test.hftq.R
import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.merge.MergeSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * A PDF picked with the system picker on the merge select screen: copied into the app's Docs
 * folder (SaveDocumentJob) and added to the repository, then put first in the list and in the
 * selection; the count and "confirm" (two files or more) follow.
 */
class PdfFinishTask(private val activity: MergeSelectActivity, private val uri: Uri) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val path = withContext(Dispatchers.IO) { SaveDocumentJob(uri).run() }
        if (path.isEmpty()) return
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.deletePath(path, it) }
        val entry = Pair(File(path), FileRecord(path))
        val adapter = activity.pageListAdapter
        val selected = adapter.selectedItems as ArrayList<Any?>
        selected.add(0, entry)
        val entries = (adapter.items as List<Any?>).filterNot { (it as Pair<*, *>).first == entry.first }.toMutableList()
        entries.add(0, entry)
        adapter.setItems(MergeSelectActivity.withAdItems(ArrayList(entries)))
        activity.getSelectedCountView().text = activity.getString(R.string.selected_file_hint_numbers, selected.size)
        activity.getConfirmButton().isEnabled = selected.size > 1
    }
}
