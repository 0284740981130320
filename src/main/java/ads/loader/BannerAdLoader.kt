/*
 * Collects AppFlags.mode for a banner view. Each value goes to a ContinuationTask built from
 * DefaultCollector and a HideBannerAction over that view.
 */
package ads.loader

import app.docs.AppFlags
import app.billing.ContinuationTask
import com.test.hftq.ad.view.BannerAdView
import flows.DefaultCollector
import kotlinx.coroutines.CoroutineScope

internal class BannerAdLoader(
    private val mArray: BannerAdView,
) {
    suspend fun load(scope: CoroutineScope) {
        AppFlags.mode.collect(ContinuationTask(DefaultCollector, HideBannerAction(mArray, null)))
    }
}
