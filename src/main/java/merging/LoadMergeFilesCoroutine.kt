package merging

import app.docs.AppFlags
import app.merge.ui.MergeSortVisibilityCoroutine
import com.test.hftq.tools.merge.MergeSortActivity
import kotlinx.coroutines.CoroutineScope

/** Follows the app mode on the merge sort screen (MergeSortVisibilityCoroutine shows or hides its view). */
class LoadMergeFilesCoroutine(private val activity: MergeSortActivity) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        AppFlags.mode.collect { value ->
            (MergeSortVisibilityCoroutine(activity, null) as suspend (Any?) -> Any?).invoke(value)
        }
    }
}
