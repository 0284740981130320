// Stand-in for androidx.compose.foundation.ScrollingLayoutElement: a vertical one puts its node into a
// ScrollView in the node's place, which keeps the scroll state's position across passes.
package androidx.compose.foundation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public final class d_2 {
    public final x.u0_2 state;
    public final boolean reverse;
    public final boolean vertical;

    public d_2(x.u0_2 state, boolean reverse, Object flingBehavior, boolean vertical) {
        this.state = state;
        this.reverse = reverse;
        this.vertical = vertical;
    }

    public void apply(View node) {
        if (!vertical || !(node.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) node.getParent();
        int index = parent.indexOfChild(node);
        ViewGroup.LayoutParams params = node.getLayoutParams(); // the node's size and weight, now the ScrollView's
        parent.removeViewAt(index);
        ScrollView scroll = new ScrollView(node.getContext());
        scroll.setVerticalScrollBarEnabled(false); // verticalScroll draws no bar
        scroll.setScrollY(state.value); // set before the node is in, so the first layout clamps it
        scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> state.value = y);
        scroll.addView(node, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        parent.addView(scroll, index, params);
    }
}
