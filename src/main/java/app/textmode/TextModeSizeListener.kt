/*
 * Animator update listener that takes a Float progress e and resizes two views of the activity on
 * each frame. The top bar height grows linearly, as getTopBarHeight() times e. The banner
 * container height grows with the square of e, from a full height of 60dp. Both mode branches run
 * the same code.
 */
package app.textmode

import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.ViewGroup
import com.test.hftq.reader.textmode.TextModeActivity

/** Listener của các animation thay đổi kích thước (text mode) */
class TextModeSizeListener(private val activity: TextModeActivity, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val activity = activity
        when (mode) {
            0 -> {
                // The progress is a Float, so the animator has to be created with ofFloat, or this
                // cast throws.
                val e: Float = animator.animatedValue as Float

                activity.getTopBar().apply {
                    val parentViewLayoutParams = layoutParams
                    // The result is truncated toward zero, so a top bar height of 150 at e = 0.5
                    // gives 75.
                    parentViewLayoutParams.height = (activity.getTopBarHeight() * e).toInt()
                    layoutParams = parentViewLayoutParams
                }
                // At density 2 and e = 0.5 the banner is 60 × 2 × 0.25 = 30 px, while the top bar
                // is already at half height. This means the banner trails the top bar until e
                // reaches 1.
                activity.getBannerContainer().apply {
                    val bannerLayoutParams = layoutParams
                    bannerLayoutParams.height = (
                        60 * Resources.getSystem().displayMetrics.density * e * e
                        ).toInt()
                    // Assigning the params again makes the container take the new height.
                    layoutParams = bannerLayoutParams
                }
            }

            else -> {
                val e: Float = animator.animatedValue as Float

                activity.getTopBar().apply {
                    val actionBarView = layoutParams

                    actionBarView.height = (activity.getTopBarHeight() * e).toInt()
                    layoutParams = actionBarView
                }

                activity.getBannerContainer().apply {
                    val bannerAdContainerLayoutParams = layoutParams

                    bannerAdContainerLayoutParams.height = (
                        60 * Resources.getSystem().displayMetrics.density * e * e
                        ).toInt()
                    layoutParams = bannerAdContainerLayoutParams
                }
            }
        }
    }
}
