// Stand-in for the ComposeUiNode.Constructor factory: makes the View that stands for a layout node.
package A0;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class o_2 {
    /** The orientation of a Box's node: its children lie on top of one another at its gravity (or their own). */
    public static final int BOX = 2;

    public ViewGroup a(Context context) {
        LinearLayout node = new LinearLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // fillMaxWidth/Height (MATCH_PARENT) takes all the room offered, as in Compose, also in a parent that wraps
                if (getLayoutParams().width == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST) {
                    widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY);
                }
                if (getLayoutParams().height == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST) {
                    heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightSpec), MeasureSpec.EXACTLY);
                }
                if (getOrientation() != BOX) {
                    super.onMeasure(widthSpec, heightSpec);
                    return;
                }
                int width = 0, height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    measureChildWithMargins(getChildAt(i), widthSpec, 0, heightSpec, 0);
                    width = Math.max(width, getChildAt(i).getMeasuredWidth());
                    height = Math.max(height, getChildAt(i).getMeasuredHeight());
                }
                setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                        resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                if (getOrientation() != BOX) {
                    super.onLayout(changed, l, t, r, b);
                    return;
                }
                Rect area = new Rect(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
                Rect out = new Rect();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
                    Gravity.apply(gravity != -1 ? gravity : getGravity(), child.getMeasuredWidth(), child.getMeasuredHeight(), area, out,
                            getLayoutDirection());
                    child.layout(out.left, out.top, out.right, out.bottom);
                }
            }
        };
        node.setOrientation(LinearLayout.VERTICAL);
        return node;
    }
}
