// Stand-in for the readable animation names used by app/billing/PulseAnimator.kt:
// FloatAnimatable = Animatable<Float, AnimationVector1D>; AnimationSpecs.tween / asSpec build specs.
package compose.animation.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

typealias FloatAnimatable = Animatable<Float, AnimationVector1D>

object AnimationSpecs {
    fun tween(durationMillis: Int = 300, delayMillis: Int = 0): AnimationSpec<Float> =
        androidx.compose.animation.core.tween(durationMillis, delayMillis)

    fun asSpec(spec: AnimationSpec<Float>): AnimationSpec<Float> = spec
}
