/*
 * Collects ConsentState.mode into a ContinuationTask. That task wraps a MultiCaseCollector, built
 * with 6 for the banner view, and also gets 9 and the view itself.
 */
package ads.loader

import app.consent.ConsentState
import app.billing.ContinuationTask
import app.billing.MultiCaseCollector
import com.test.hftq.ad.view.BannerAdView
import kotlinx.coroutines.CoroutineScope

internal class DelayedBannerAdLoader(
    private val mArray: BannerAdView,
) {
    suspend fun load(scope: CoroutineScope) {
        ConsentState.mode.collect(ContinuationTask(MultiCaseCollector(mArray, 6), 9, mArray))
    }
}
