/*
 * Flow collector whose work depends on kind. With kind 0 each emission replays an intro: the
 * animatable snaps to zero, eases up to padding over a second, waits a second, then emits 1 into
 * the state flow. Other kinds treat each emission as a page number and scroll the list to the
 * matching cached item.
 */
package app.billing

import android.content.res.Resources
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * animator and channel are untyped because kind 0 reads them as an Animatable and a
 * MutableStateFlow, and other kinds as a product StateFlow and a C.z_2.
 */
class IntroAnimator(
    private val padding: Int,
    private val animator: Any,
    private val channel: Any,
    private val kind: Int
) : FlowCollector<Any?> {

    suspend fun playSequence(value: Int) {
        val animatable = animator as Animatable<Float, AnimationVector1D>
        animatable.snapTo(0.0f)
        animatable.animateTo(padding.toFloat(), tween(1000, easing = w.u_2.b))
        delay(1000)
        (channel as MutableStateFlow<Int>).emit(1)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> playSequence((value as Number).toInt())
            else -> {
                val newPage = (value as Number).toInt()
                val cachedItems = (animator as StateFlow<List<Product>>).value
                val targetIndex = cachedItems.indexOfFirst { it.type == newPage }
                // The width is 520 density-independent pixels scaled by system density, less
                // padding; density 2.0 and padding 40 give 1000, so index 3 scrolls to 3 * 1000 /
                // 2 = 1500.
                var itemWidth = (520 * Resources.getSystem().displayMetrics.density).toInt()
                itemWidth = itemWidth - padding
                // A page with no matching item leaves the list where it is.
                if (targetIndex >= 0) {
                    val offset = targetIndex * itemWidth / 2
                    val listState = channel as C.z_2
                    val density = (listState.h.getValue() as C.p_2).h
                    val scrollScope = listState.g
                    val scrollBlock = D.l_2(density, scrollScope, offset, null)
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        (scrollScope.c as C.z_2).b(MutatePriority.Default, scrollBlock, continuation)
                    }
                }
            }
        }
    }
}
