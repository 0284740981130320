package app.merge.ui

import android.content.Intent
import app.billing.FlowWrapper
import app.ui.base.ConfirmDialogBlock
import com.test.hftq.tools.merge.MergeProgressActivity
import com.test.hftq.tools.merge.MergeSortActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * "Merge N files" on the sort screen: after the start gate, opens the progress screen with a target
 * name of Merge_ plus MMdd_HHmmss in local time, and closes the sort screen. The files and their
 * order are the shared BaseLifecycleActivity.pendingRecords (the button is enabled from two on).
 */
class PdfPostedTask(private val activity: MergeSortActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val confirmed = FlowWrapper(ConfirmDialogBlock(activity)).first()
        if (confirmed != true) return
        activity.startActivity(
            Intent(activity, MergeProgressActivity::class.java).putExtra(
                "KEY_TARGET_FILE_NAME",
                "Merge_" + SimpleDateFormat("MMdd_HHmmss", Locale.ENGLISH).format(Calendar.getInstance().time)
            )
        )
        activity.finish()
    }
}
