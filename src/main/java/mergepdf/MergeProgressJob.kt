package mergepdf

import android.content.Intent
import android.os.Build
import app.docs.PdfFileTask
import app.filescan.DocumentObserver
import app.filescan.FileRepository
import app.merge.ui.BaseLifecycleActivity
import com.test.hftq.R
import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.ToolsResultActivity
import com.test.hftq.tools.merge.MergeProgressActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The merge that MergeProgressActivity runs in its lifecycle scope: every file of
 * BaseLifecycleActivity.pendingRecords, in the order the sort screen left them, with the password
 * entered there, into <PdfFileTask dir>/<KEY_TARGET_FILE_NAME>.pdf. Success keeps the result on the
 * activity (its animation then opens the result screen); a failure opens the result screen without
 * a file and closes this one.
 */
class MergeProgressJob(private val activity: MergeProgressActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val sources = (BaseLifecycleActivity.pendingRecords as List<Pair<File, FileRecord?>>).map {
            it.first to (it.second?.password ?: "")
        }
        val name = activity.statusView.value as String
        val result = withContext(Dispatchers.IO) {
            val dir = PdfFileTask().invoke(this) ?: return@withContext Triple(1, "", null)
            val target = File(dir, "$name.pdf")
            if (Build.VERSION.SDK_INT >= 30) {
                DocumentObserver.instances.add(target.name)
            }
            val merged = mergePdfTask(sources, target)
            // deletePath adds the new file to the repository (it runs TrackNewFile).
            if (merged.first == 0) kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.deletePath(target.absolutePath, it) }
            merged
        }
        if (result.first == 0) {
            activity.mergeResult = result
        } else {
            activity.startActivity(
                Intent(activity, ToolsResultActivity::class.java)
                    .putExtra("KEY_TITLE", activity.getString(R.string.convert_failed))
            )
            activity.finish()
        }
    }
}
