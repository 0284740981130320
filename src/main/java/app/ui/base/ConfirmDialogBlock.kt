package app.ui.base

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The gate that a tool passes before its progress screen starts (SplitStarter, PdfPostedTask,
 * ExportPdfJob): emits whether the job may start. No ad or paywall stands in the way here, so it
 * lets the job through while the activity is still there.
 */
class ConfirmDialogBlock(private val activity: Activity) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(!activity.isFinishing)
    }
}
