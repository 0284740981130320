package app.imagecrop

import app.docs.AppFlags
import com.test.hftq.tools.imagetopdf.ITPSortActivity
import kotlinx.coroutines.CoroutineScope

/** Follows the app mode on the image sort screen (VisibilityCoroutine shows or hides its view). */
class SortActivityJob(private val activity: ITPSortActivity) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        AppFlags.mode.collect { value ->
            (VisibilityCoroutine(activity, null) as suspend (Any?) -> Any?).invoke(value)
        }
    }
}
