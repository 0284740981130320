/*
 * Collects the app mode flow and runs an image-visibility coroutine on the preview activity for
 * each value.
 */
package app.split

import app.docs.AppFlags
import com.test.hftq.tools.split.SplitPreviewActivity

class PreviewLoader(private val activity: SplitPreviewActivity) {
    suspend fun run() {
        AppFlags.mode.collect { (ImageVisibilityCoroutine(activity, null) as suspend (Any?) -> Any?)(it) }
    }
}
