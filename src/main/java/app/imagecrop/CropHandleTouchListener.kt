/*
 * Moves the crop frame in response to touches on the fragment's root view. ACTION_DOWN records the
 * touch point and the starting coordinates of the active handle's corner, or the frame's top-left
 * corner for the crop area. Each later event turns the finger's total travel into a fraction of
 * sizePlaceholder's size and adds it to those starting coordinates, so steps do not pile up. The
 * result is clamped into cropRect, written as constraint biases of two placeholders, and the
 * gesture ends by clearing activeHandle.
 */
package app.imagecrop

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class CropHandleTouchListener(val host: CropFragment, val touchOrigin: PointF, val handleOrigin: PointF) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Without an active handle the event is left unconsumed and nothing is recorded.
        if (host.activeHandle == null) return false
        // Limits of the normalized frame: edges stay between 0 and 1.
        val maxLeft = 0f
        val maxTop = 0f
        val minRight = 1f
        val minBottom = 1f
        val cr = host.cropRect
        val to = touchOrigin
        val ho = handleOrigin
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // PointF.set(x, y) called through Kotlin's index-assignment syntax: this stores
                // event.x as x and event.y as y.
                to[event.x] = event.y
                when (host.activeHandle) {
                    host.topLeftHandle -> {
                        ho[cr.left] = cr.top
                    }

                    host.topRightHandle -> {
                        ho[cr.right] = cr.top
                    }

                    host.bottomLeftHandle -> {
                        ho[cr.left] = cr.bottom
                    }

                    host.bottomRightHandle -> {
                        ho[cr.right] = cr.bottom
                    }

                    // Moving the whole frame keeps its size, so only the top-left corner is needed
                    // as the origin.
                    host.cropArea -> {
                        ho[cr.left] = cr.top
                    }
                }
            }

            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                val cw = host.sizePlaceholder.width
                val ch = host.sizePlaceholder.height
                // Travel as a fraction of the placeholder: a 250 px move over a 1000 px width
                // gives dx = 0.25.
                val dx = (event.x - to.x) / cw
                val dy = (event.y - to.y) / ch

                when (host.activeHandle) {
                    host.topLeftHandle -> {
                        // Left stays between 0 and the current right edge; for example origin 0.2
                        // plus 0.25 gives 0.45, unless right is below that.
                        cr.left = (ho.x + dx).coerceIn(maxLeft, cr.right)
                        cr.top = (ho.y + dy).coerceIn(maxTop, cr.bottom)
                    }

                    host.topRightHandle -> {
                        // Right stays between the current left edge and 1, so the frame never
                        // inverts.
                        cr.right = (ho.x + dx).coerceIn(cr.left, minRight)
                        cr.top = (ho.y + dy).coerceIn(maxTop, cr.bottom)
                    }

                    host.bottomLeftHandle -> {
                        cr.left = (ho.x + dx).coerceIn(maxLeft, cr.right)
                        cr.bottom = (ho.y + dy).coerceIn(cr.top, minBottom)
                    }

                    host.bottomRightHandle -> {
                        cr.right = (ho.x + dx).coerceIn(cr.left, minRight)
                        cr.bottom = (ho.y + dy).coerceIn(cr.top, minBottom)
                    } // 整体平移
                    host.cropArea -> {
                        val dw = cr.width()
                        val dh = cr.height()
                        val dx2 = ho.x + dx
                        val dy2 = ho.y + dy

                        // Upper bounds subtract the size so the frame stays inside: width 0.4 with
                        // a wanted left of 0.8 clamps to 0.6, giving right = 1.0.
                        val l = dx2.coerceIn(maxLeft, minRight - dw)
                        val t = dy2.coerceIn(maxTop, minBottom - dh)
                        cr.left = l
                        cr.right = l + dw
                        cr.top = t
                        cr.bottom = t + dh
                    }
                }

                // The biases place the two placeholders at the frame's corners, and assigning
                // layoutParams back makes the layout apply the new bias.
                var lp = host.topLeftPlaceholder.layoutParams as ConstraintLayout.LayoutParams
                lp.horizontalBias = cr.left
                lp.verticalBias = cr.top
                host.topLeftPlaceholder.layoutParams = lp

                lp = host.bottomRightPlaceholder.layoutParams as ConstraintLayout.LayoutParams
                lp.horizontalBias = cr.right
                lp.verticalBias = cr.bottom
                host.bottomRightPlaceholder.layoutParams = lp

                // UP and CANCEL still apply the final position above before the gesture ends.
                if (MotionEvent.ACTION_UP == event.action || MotionEvent.ACTION_CANCEL == event.action) {
                    host.activeHandle = null
                }
            }
        }
        // Consuming ACTION_DOWN is what makes the view deliver the rest of the gesture to this
        // listener.
        return true
    }
}
