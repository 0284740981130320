package app.imagecrop

import app.filescan.FileScanner
import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import kotlinx.coroutines.CoroutineScope

/** Hands the images that the scan finds to the select screen (SelectEventCollector kind 1). */
class ImageSelectBackgroundJob(private val activity: ITPSelectActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FileScanner.fileFlow.collect(SelectEventCollector(activity, 1))
    }
}
