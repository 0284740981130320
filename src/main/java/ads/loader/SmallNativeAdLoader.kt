/*
 * Collects AppFlags.mode through a kind-0 AdVisibilityFilter into a ContinuationTask that pairs
 * DefaultCollector with a HideNativeAdAction.
 */
package ads.loader

import app.docs.AppFlags
import app.billing.ContinuationTask
import com.test.hftq.ad.view.SmallNativeAdContainer
import flows.DefaultCollector
import kotlinx.coroutines.CoroutineScope

internal class SmallNativeAdLoader(
    private val mArray: SmallNativeAdContainer,
) {
    suspend fun load(scope: CoroutineScope) {
        // For example, an emitted 1 is dropped. An emitted 2 while the container's visibility is 0
        // reaches the task.
        AppFlags.mode.collect(
            AdVisibilityFilter(
                ContinuationTask(
                    DefaultCollector,
                    HideNativeAdAction(
                        mArray, null,
                    ),
                ),
                mArray,
                0
            )
        )
    }
}
