package billing

import app.billing.IntroAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The product list's scroll effect: each selected product type scrolls the list to that product's
 * item (IntroAnimator kind 1 does the scrolling; width is the screen width in pixels).
 */
class ProductScrollLaunchBlock(
    private val selectedFlow: MutableStateFlow<*>,
    private val products: MutableStateFlow<*>,
    private val width: Int,
    private val listState: C.z_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selectedFlow.collect(IntroAnimator(width, products, listState, 1))
    }
}
