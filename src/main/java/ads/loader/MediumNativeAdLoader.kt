/*
 * Collects AppFlags.mode into a MultiCaseCollector built with 7 for a medium native container.
 */
package ads.loader

import app.docs.AppFlags
import app.billing.MultiCaseCollector
import com.test.hftq.ad.view.MediumNativeAdContainer
import kotlinx.coroutines.CoroutineScope

internal class MediumNativeAdLoader(
    private val mArray: MediumNativeAdContainer,
) {
    /**
     * Because the return type is Nothing, load never returns normally and ends only by exception
     * or cancellation.
     */
    suspend fun load(scope: CoroutineScope): Nothing {
        AppFlags.mode.collect(MultiCaseCollector(mArray, 7))
    }
}
