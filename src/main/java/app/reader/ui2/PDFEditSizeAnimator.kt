/*
 * Animator update listener chosen by mode. Modes 0 and 1 both copy the animated Int into the width
 * of the given layout params and hand them back to the PDFEditView. Any other mode reads params as
 * e_2 and invalidates the parent View of its c.i.
 */
package app.reader.ui2

import S2.e_2
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.test.hftq.reader.view.PDFEditView
import i.H_2

class PDFEditSizeAnimator(val params: Any, val view: View, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The width is written into the shared params object and then reassigned to the
                // view, because setLayoutParams requests a new layout while changing the field
                // alone does not.
                val newWidth = animation.animatedValue as Int
                (params as ViewGroup.LayoutParams).apply {
                    width = newWidth
                    (view as PDFEditView).layoutParams = this
                }
            }
            1 -> {
                val newWidth = animation.animatedValue as Int
                (params as ViewGroup.LayoutParams).apply {
                    width = newWidth
                    (view as PDFEditView).layoutParams = this
                }
            }
            else -> {
                (((params as e_2).c as H_2).i.parent as View).invalidate()
            }
        }
    }
}
