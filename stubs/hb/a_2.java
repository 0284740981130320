// Stand-in for the Compose functions merged under hb.a_2: b = Image(painter, description, modifier,
// alignment, contentScale, alpha, colorFilter, composer, changed, defaults); a = HorizontalPager(state, ...,
// pageContent): a horizontal LinearLayout that shows the current page (a page change runs it again).
package hb;

import android.widget.ImageView;

public final class a_2 {
    public static void b(n0.b_2 painter, String contentDescription, b0.l_2 modifier, Object alignment, y0.j contentScale,
                         float alpha, Object colorFilter, P.o_2 composer, int changed, int defaults) {
        ImageView image = new ImageView(composer.context);
        image.setImageResource(painter.resId);
        image.setContentDescription(contentDescription);
        if (contentScale != null) image.setScaleType(contentScale.scaleType);
        if (colorFilter instanceof i0.l_2) image.setColorFilter(((i0.l_2) colorFilter).filter);
        composer.addView(image);
        modifier.apply(image);
    }

    public static void a(float pageSpacing, int beyondViewportPageCount, int key, int changed, Object contentPadding,
                         E.d_2 state, Object pageSize, P.o_2 composer, X.a_2 pageContent, Object modifier,
                         Object flingBehavior, Object pageNestedScrollConnection, Object snapPosition,
                         Object verticalAlignment, Object keyProvider, boolean userScrollEnabled, boolean reverseLayout) {
        android.widget.LinearLayout pager = new android.widget.LinearLayout(composer.context);
        pager.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        composer.openNode(pager);
        if (modifier instanceof b0.l_2) ((b0.l_2) modifier).apply(pager);
        int page = state.j();
        composer.R(page);
        pageContent.invoke(E.y_2.INSTANCE, page, composer, 0);
        composer.p(false);
        composer.p(true);
    }
}
