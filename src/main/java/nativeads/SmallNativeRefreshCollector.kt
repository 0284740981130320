package nativeads

import com.test.hftq.ad.view.SmallNativeAdContainer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the container's small native ad again for every value that reaches it (the refresher lets
 * through only a returned network while the container is hidden).
 */
class SmallNativeRefreshCollector(private val container: SmallNativeAdContainer) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        container.reloadIfStale()
    }
}
