/*
 * Flow collector that ignores the value it receives and pulses the animatable. It scales to 1.05
 * and then back to 1.0, each step a 150 ms tween, and then emits 2 to the shared page flow. Both
 * branches of mode run the same steps.
 */
package app.billing

import compose.animation.core.AnimationSpecs
import compose.animation.core.FloatAnimatable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class PulseAnimator(private val animator: FloatAnimatable, private val pageEmitter: MutableStateFlow<Int>, private val mode : Int
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        when(mode){
            0 ->{
                animator.animateTo(
                    targetValue = 1.05f,
                    animationSpec = AnimationSpecs.asSpec(AnimationSpecs.tween(
                        durationMillis = 150
                    ))
                )
                animator.animateTo(
                    targetValue = 1.0f,
                    animationSpec = AnimationSpecs.tween(
                        durationMillis = 150
                    )
                )
                // A MutableStateFlow drops a value equal to its current one, so repeated emits of
                // 2 reach collectors only once until another value is set.
                pageEmitter.emit(2)
            }
            else ->{
                animator.animateTo(
                    targetValue = 1.05f,
                    animationSpec = AnimationSpecs.asSpec(AnimationSpecs.tween(
                        durationMillis = 150
                    ))
                )
                animator.animateTo(
                    targetValue = 1.0f,
                    animationSpec = AnimationSpecs.tween(
                        durationMillis = 150
                    )
                )
                pageEmitter.emit(2)
            }
        }
    }
}
