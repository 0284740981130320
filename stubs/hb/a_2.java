// Stand-in for the Compose functions merged under hb.a_2: b = Image(painter, description, modifier,
// alignment, contentScale, alpha, colorFilter, composer, changed, defaults).
package hb;

import android.widget.ImageView;

public final class a_2 {
    public static void b(n0.b_2 painter, String contentDescription, b0.l_2 modifier, Object alignment, y0.j contentScale,
                         float alpha, Object colorFilter, P.o_2 composer, int changed, int defaults) {
        ImageView image = new ImageView(composer.context);
        image.setImageResource(painter.resId);
        image.setContentDescription(contentDescription);
        if (contentScale != null) image.setScaleType(contentScale.scaleType);
        composer.addView(image);
        modifier.apply(image);
    }
}
