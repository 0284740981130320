package app.reader.tasks

import android.widget.TextView
import app.analytics.AnalyticsLogger
import app.docs.DocumentHelper
import app.filescan.FileRepository
import com.test.hftq.R
import com.test.hftq.bean.FileRecord
import com.test.hftq.reader.OfficeReaderActivity
import java.io.File
import kotlin.jvm.internal.Ref
import office.OfficeRunnable
import page.PageState

/**
 * The reader's path branch, for a file imported from a uri: finds the tracked entry of the path held
 * in target, shows its title, starts at its last read page and opens it. An untracked path opens
 * nothing, as in onCreate.
 */
fun officeActivityTask(activity: OfficeReaderActivity, target: Ref.ObjectRef<String?>) {
    val entry = FileRepository.listeners.firstOrNull {
        ((it as Pair<*, *>).first as File).absolutePath.equals(target.element)
    } as Pair<*, *>? ?: return
    val file = entry.first as File
    activity.file = file
    activity.fileRecord = entry.second as FileRecord?
    PageState.startPage = activity.fileRecord?.lastReadPage ?: 1
    activity.requireViewById<TextView>(R.id.titleView).text = DocumentHelper.nameWithoutExtension(file)
    val extension = file.extension.lowercase()
    activity.containerLayout.post(OfficeRunnable(activity, target, 0))
    AnalyticsLogger.logEvent(null, "openfile_" + if (extension.endsWith("x")) extension.substring(0, extension.length - 1) else extension)
}
