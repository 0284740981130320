package app.imagecrop

import android.view.View
import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * While the select screen has no storage access: checks once a second (StoragePermissionCheck,
 * which also starts the scan once access is there) and hides the storage tip when it is granted.
 */
class ProcessWaitJob(private val activity: ITPSelectActivity) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val check = StoragePermissionCheck(activity, null) as suspend (CoroutineScope) -> Any?
            if (check(scope) == true) break
            delay(1000)
        }
        (activity.permissionTip.value as View).visibility = View.GONE
    }
}
