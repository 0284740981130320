/*
 * Routes each animation frame to one of five targets chosen by kind, casting target to match. Kind
 * 0 sets a FadingIndicator overlay's integer alpha to the float times 255 (0.5 gives 127) and
 * stores the raw float. Kind 1 passes the frame to b_2.a, and kind 2 sets alpha on i_2's d. Kind 3
 * and every other kind set a progress circle on ITPProgressActivity or SplitProgressActivity.
 */
package ui.animation

import android.animation.ValueAnimator
import com.applovin.exoplayer2.ui.b_2
import com.test.hftq.tools.imagetopdf.ITPProgressActivity
import com.test.hftq.tools.split.SplitProgressActivity
import l5.i_2

class AnimatorUpdateDispatcher(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val t = target as FadingIndicator
                val value = animation.animatedValue as Float
                t.overlay.alpha = (value * 255).toInt()
                t.overlayAlpha = value
            }
            1 -> b_2.a(target as b_2, animation)
            2 -> {
                val t = target as i_2
                t.d.alpha = animation.animatedValue as Float
            }
            3 -> (target as ITPProgressActivity).progressCircle.setProgress(animation.animatedValue as Float)
            else -> (target as SplitProgressActivity).getProgressCircle().setProgress(animation.animatedValue as Float)
        }
    }
}
