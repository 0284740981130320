// Stand-in for androidx.compose.foundation.BorderModifierNodeElement: a stroke of width (dp) in the
// brush's colour around the view's shape.
package androidx.compose.foundation;

public final class BorderModifierNodeElement extends b0.l_2 {
    public BorderModifierNodeElement(float width, graphics.O_2 brush, graphics.M_2 shape) {
        super(v -> {
            a_2.drawable(v).setStroke(b0.l_2.px(v, width), i0.r_2.toArgb(brush.color));
            a_2.shape(v, shape);
        });
    }
}
