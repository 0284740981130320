// Stand-in for androidx.compose.ui.Modifier: a plain chain of view properties (size, padding,
// background, click, ...) applied to the View that a composable adds.
package b0;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.function.Consumer;

public class l_2 {
    private final l_2 first;
    private final l_2 second;
    private final Consumer<View> action;

    public l_2() {
        this(null, null, null);
    }

    public l_2(Consumer<View> action) {
        this(null, null, action);
    }

    private l_2(l_2 first, l_2 second, Consumer<View> action) {
        this.first = first;
        this.second = second;
        this.action = action;
    }

    /** then */
    public l_2 d(l_2 other) {
        if (other == null || other == i_2.a) return this;
        if (this == i_2.a) return other;
        return new l_2(this, other, null);
    }

    /** Applies the chain, outer first, to view. */
    public void apply(View view) {
        if (first != null) first.apply(view);
        if (second != null) second.apply(view);
        if (action != null) action.accept(view);
    }

    public static LinearLayout.LayoutParams params(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        LinearLayout.LayoutParams p = lp instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) lp
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(p);
        return p;
    }

    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /** Changes the layout params of view and sets them again. */
    public static l_2 layout(Consumer<LinearLayout.LayoutParams> change) {
        return new l_2(v -> {
            LinearLayout.LayoutParams p = params(v);
            change.accept(p);
            v.setLayoutParams(p);
        });
    }
}
