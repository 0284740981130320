package app.split

import app.billing.ContinuationTask
import app.docs.AppFlags
import com.test.hftq.tools.split.SplitPreviewActivity

class PreviewLoader(private val activity: SplitPreviewActivity) {
    suspend fun run() {
        // Suspends while AppFlags.mode is collected and returns only when that flow completes.
        AppFlags.mode.collect(ContinuationTask(tb.F_2.b, ImageVisibilityCoroutine(activity)))
    }
}
