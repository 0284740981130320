package app.imagecrop

import android.app.Activity
import android.content.Intent
import app.billing.FlowWrapper
import app.ui.base.ConfirmDialogBlock
import com.test.hftq.tools.imagetopdf.ITPProgressActivity
import com.test.hftq.tools.imagetopdf.ITPSortActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * "Next" on the image sort screen: after the start gate, opens the progress screen that writes the
 * PDF of BaseAppActivity.pages (target name PDF_ plus MMdd_HHmmss in local time), then closes the
 * sort screen with RESULT_OK.
 */
class ExportPdfJob(private val activity: ITPSortActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val confirmed = FlowWrapper(ConfirmDialogBlock(activity)).first()
        if (confirmed != true) return
        activity.startActivity(
            Intent(activity, ITPProgressActivity::class.java).putExtra(
                "KEY_TARGET_FILE_NAME",
                "PDF_" + SimpleDateFormat("MMdd_HHmmss", Locale.ENGLISH).format(Calendar.getInstance().time)
            )
        )
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
