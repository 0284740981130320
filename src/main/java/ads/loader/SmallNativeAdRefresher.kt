/*
 * Collects ConsentState.mode through a kind-1 AdVisibilityFilter. Only true values seen while the
 * container's visibility is 8 reach SmallNativeRefreshCollector, so the flow must emit Booleans.
 */
package ads.loader

import app.consent.ConsentState
import com.test.hftq.ad.view.SmallNativeAdContainer
import kotlinx.coroutines.CoroutineScope
import nativeads.SmallNativeRefreshCollector

internal class SmallNativeAdRefresher(
    private val mArray: SmallNativeAdContainer,
) {
    suspend fun refresh(scope: CoroutineScope) {
        ConsentState.mode.collect(AdVisibilityFilter(SmallNativeRefreshCollector(mArray), mArray, 1))
    }
}
