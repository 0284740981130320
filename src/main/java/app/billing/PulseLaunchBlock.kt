/*
 * Coroutine body that plays a PulseCollector pulse for each state flow value forwarded by a kind-5
 * ForwardingCollector; since a StateFlow never completes, it runs until cancelled.
 */
package app.billing

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PulseLaunchBlock(
    private val stateFlow: MutableStateFlow<*>,
    private val animator: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        stateFlow.collect(ForwardingCollector(PulseCollector(animator, 1), 5))
    }
}
