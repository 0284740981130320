/*
 * Animator update listener that writes each animated Int into the height of the toolbar's layout
 * params. Both branches of startOrHide do the same thing.
 */
package app.reader.ui2

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.test.hftq.reader.view.PDFToolbar

class PDFToolbarHeightAnimator(
    private val params: ViewGroup.LayoutParams,
    private val toolbar: PDFToolbar,
    private val startOrHide: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (startOrHide) {
            0 -> {
                // Setting the params again after the change is what makes the toolbar lay out at
                // the new height on each frame.
                params.height = animation.animatedValue as Int
                toolbar.layoutParams = params
            }
            else -> {
                params.height = animation.animatedValue as Int
                toolbar.layoutParams = params
            }
        }
    }
}
