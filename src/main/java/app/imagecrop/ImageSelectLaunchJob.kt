package app.imagecrop

import app.filescan.FileScanner
import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import kotlinx.coroutines.CoroutineScope

/** Follows the image scan's status on the select screen (SelectEventCollector kind 0). */
class ImageSelectLaunchJob(private val activity: ITPSelectActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FileScanner.scanState.collect(SelectEventCollector(activity, 0))
    }
}
