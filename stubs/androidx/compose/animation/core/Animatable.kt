// Stand-in for androidx.compose.animation.core.Animatable, AnimationVector(1D), AnimationSpec,
// TweenSpec and tween(): an animatable snaps to each target at once; its value lives in a state,
// so a change runs the shown content again.
package androidx.compose.animation.core

open class AnimationVector

class AnimationVector1D(var value: Float = 0f) : AnimationVector()

interface AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Any?) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

open class Animatable<T, V : AnimationVector>(initialValue: T) {
    private val state = P.W_2(initialValue)

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = state.getValue() as T

    var targetValue: T = initialValue
        private set

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.setValue(targetValue)
    }

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null): Any {
        snapTo(targetValue)
        return Unit
    }
}
