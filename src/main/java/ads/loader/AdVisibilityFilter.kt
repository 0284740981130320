/*
 * Forwards a flow's values to an upstream collector only when a small native ad container is in a
 * given visibility state. The constructor's kind picks which values pass and which visibility is
 * needed; all other values are dropped.
 */
package ads.loader

import com.test.hftq.ad.view.SmallNativeAdContainer
import kotlinx.coroutines.flow.FlowCollector

internal class AdVisibilityFilter(
    private val upstream: FlowCollector<*>,
    private val container: SmallNativeAdContainer,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 passes only the number 2, and only while visibility is 0. A value that is
                // not a Number throws ClassCastException.
                if (2 == (value as Number).toInt()) {
                    if (container.visibility == 0) {
                        (upstream as FlowCollector<Any?>).emit(value)
                    }
                }
            }
            else -> {
                // Other kinds pass only true, and only while visibility is 8.
                if (value as Boolean) {
                    if (container.visibility == 8) {
                        (upstream as FlowCollector<Any?>).emit(value)
                    }
                }
            }
        }
    }

    /** emit under the name the resumption frames call. */
    suspend fun j(value: Any?): Any? {
        emit(value)
        // Returns Unit once the forwarded emit has finished.
        return Unit
    }
}
