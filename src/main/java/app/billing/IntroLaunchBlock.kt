/*
 * Coroutine body that collects the state flow into a kind-0 IntroAnimator through a
 * ForwardingCollector, so each forwarded value replays the intro; the animator writes 1 back into
 * this same flow.
 */
package app.billing

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class IntroLaunchBlock(
    private val stateFlow: MutableStateFlow<*>,
    private val animator: Animatable<Float, AnimationVector1D>,
    private val padding: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        stateFlow.collect(ForwardingCollector(IntroAnimator(padding, animator, stateFlow, 0), 3))
    }
}
