/*
 * Animator update listener that writes each animated Int into the card background color of a
 * PDFEditView; both mode branches do exactly the same thing.
 */
package app.reader.ui2

import android.animation.ValueAnimator
import com.test.hftq.reader.view.PDFEditView

class PDFEditCardColorAnimator(private val cardView: PDFEditView, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // animatedValue must be an Int color, for example from ValueAnimator.ofArgb; a
                // Float animator would throw ClassCastException here.
                cardView.setCardBackgroundColor(animation.animatedValue as Int)
            }
            else -> {
                cardView.setCardBackgroundColor(animation.animatedValue as Int)
            }
        }
    }
}
