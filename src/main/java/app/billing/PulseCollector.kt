/*
 * Flow collector that answers every emitted Int with a pulse: the animatable grows to 1.1 with a
 * spec that w.d_2.m builds from a 150 ms tween, then settles back to 1.0 over another 150 ms.
 */
package app.billing

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.flow.FlowCollector

class PulseCollector(
    private val animator: Animatable<Float, AnimationVector1D>,
    private val kind: Int
) : FlowCollector<Int> {

    suspend fun playPulse(value: Int) {
        if (kind == 0) {
            animator.animateTo(1.1f, w.d_2.m(tween(150)))
            animator.animateTo(1.0f, tween(150))
        } else {
            animator.animateTo(1.1f, w.d_2.m(tween(150)))
            animator.animateTo(1.0f, tween(150))
        }
    }

    override suspend fun emit(value: Int) {
        playPulse(value)
    }
}
