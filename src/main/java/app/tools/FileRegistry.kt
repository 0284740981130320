package app.tools

import android.net.Uri
import app.filescan.FileRepository
import app.ui.base.markPendingResult
import app.ui.base.refreshUi
import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.select.ToolsSelectActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * A PDF picked with the system picker on the tool screen: its own path when the Uri gives a
 * readable one ([pathRef]), else a copy in the app's Docs folder (parseUriCoroutine). The file is
 * added to the repository, put first in the list and selected, and the action button is enabled.
 */
class FileRegistry(
    private val pathRef: fb.t_2<*>,
    private val activity: ToolsSelectActivity,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        activity.markPendingResult()
        var path = pathRef.b as String? ?: ""
        if (path.isEmpty() || !File(path).canRead()) {
            path = parseUriCoroutine(uri)
        }
        if (path.isEmpty()) return
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.deletePath(path, it) }
        val pdfFiles = (FileRepository.listeners as List<Pair<File, FileRecord>>)
            .filter { it.first.extension.equals("pdf", ignoreCase = true) }
        val entry = pdfFiles.firstOrNull { it.first.absolutePath == path } ?: Pair(File(path), FileRecord(path))
        val list = pdfFiles.toMutableList()
        list.remove(entry)
        list.add(0, entry)
        activity.adapter.setItems(ToolsSelectActivity.insertAdItems(list))
        activity.adapter.onItemAction(entry)
        activity.actionButton.isEnabled = true
        activity.recyclerView.scrollToPosition(0)
        activity.refreshUi()
    }
}
