/*
 * Applies each animation frame's value to the owner's layout, with kind choosing the target. Kind
 * 0 drives a clamped horizontal offset, kind 1 the toolbar height, and any other kind a clamped
 * vertical offset. Each frame's animatedValue must be a Float, or an Int for kind 1, or the cast
 * throws.
 */
package toolbar.animation

import android.animation.ValueAnimator

internal class OffsetAnimationListener(
    private val owner: ToolbarState,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val offsetX = owner.layout
                offsetX.offsetX = animator.animatedValue as Float
                // Clamps to 0..maxOffsetX and then redraws. For example, a frame value of -3f
                // becomes 0f, and anything above the maximum becomes maxOffsetX.
                if (offsetX.offsetX < 0) offsetX.offsetX = 0.0f else if (offsetX.offsetX > offsetX.maxOffsetX)
                    offsetX.offsetX = offsetX.maxOffsetX
                offsetX.invalidate()
            }

            1 -> {
                val setToolbarHeightByAnimation = owner.layout
                // The height is assigned as-is, with no clamping and no invalidate call here.
                setToolbarHeightByAnimation.toolbarHeight = animator.animatedValue as Int
            }

            else -> {
                val offsetY = owner.layout
                offsetY.offsetY = animator.animatedValue as Float
                // Applies the same clamp as the X case, using 0..maxOffsetY.
                if (offsetY.offsetY < 0) offsetY.offsetY = 0.0f else if (offsetY.offsetY > offsetY.maxOffsetY)
                    offsetY.offsetY = offsetY.maxOffsetY
                offsetY.invalidate()
            }
        }
    }
}
