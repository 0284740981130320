// Stand-in for the foundation modifier functions merged under this name: a = background(brush),
// b = background(color, shape), d = clickable(interactionSource, indication, enabled, role, onClick).
package androidx.compose.foundation;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    /** The view's GradientDrawable background, made if it has none (background and border share it). */
    public static GradientDrawable drawable(View view) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) return (GradientDrawable) background;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0);
        view.setBackground(drawable);
        return drawable;
    }

    static void shape(View view, Object shape) {
        if (shape instanceof G.d_2) {
            drawable(view).setCornerRadii(((G.d_2) shape).radii(view.getResources().getDisplayMetrics().density));
        }
    }

    public static b0.l_2 a(b0.l_2 modifier, graphics.B_2 brush) {
        return modifier.d(new b0.l_2(v -> {
            // from start to end (packed Offsets, px), the edge colours beyond them (TileMode.Clamp)
            android.graphics.drawable.PaintDrawable d = new android.graphics.drawable.PaintDrawable();
            d.getPaint().setShader(new android.graphics.LinearGradient(Float.intBitsToFloat((int) (brush.start >>> 32)),
                    Float.intBitsToFloat((int) brush.start), Float.intBitsToFloat((int) (brush.end >>> 32)), Float.intBitsToFloat((int) brush.end),
                    brush.argb(), null, android.graphics.Shader.TileMode.CLAMP));
            v.setBackground(d);
        }));
    }

    public static b0.l_2 b(b0.l_2 modifier, long color, graphics.M_2 shape) {
        return modifier.d(new b0.l_2(v -> {
            drawable(v).setColor(i0.r_2.toArgb(color));
            shape(v, shape);
        }));
    }

    public static b0.l_2 d(b0.l_2 modifier, Object interactionSource, Object indication, boolean enabled, Object role,
                           Function0 onClick, int defaults) {
        return modifier.d(new b0.l_2(v -> {
            v.setClickable(true);
            v.setEnabled(enabled);
            v.setOnClickListener(view -> onClick.invoke());
        }));
    }
}
