// Stand-in for the Modifier wrapper of one element: a clickable element sets the click listener;
// a scroll element makes the view scroll.
package b0;

public final class g_2 extends l_2 {
    public g_2(Object element) {
        super(v -> {
            if (element instanceof x.w_2) {
                x.w_2 click = (x.w_2) element;
                v.setClickable(true);
                v.setOnClickListener(view -> click.onClick.invoke());
            }
            if (element instanceof androidx.compose.foundation.d_2) ((androidx.compose.foundation.d_2) element).apply(v);
        });
    }
}
