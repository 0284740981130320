// Stand-in for androidx.compose.foundation.layout.SizeKt: a = fillMaxWidth, b = fillMaxHeight,
// c = fillMaxSize; b(m,h) height, c(m,s) size, d(m,w) width, e(m) wrapContentHeight,
// f() wrapContentSize, g(m) wrapContentWidth.
package androidx.compose.foundation.layout;

import android.view.ViewGroup;

import b0.l_2;

public final class c_2 {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(false, true);
    public static final FillElement c = new FillElement(true, true);

    public static l_2 b(l_2 modifier, float height) {
        return modifier.d(new l_2(v -> { android.widget.LinearLayout.LayoutParams p = l_2.params(v); p.height = l_2.px(v, height); v.setLayoutParams(p); }));
    }

    public static l_2 c(l_2 modifier, float size) {
        return modifier.d(new l_2(v -> { android.widget.LinearLayout.LayoutParams p = l_2.params(v); p.width = l_2.px(v, size); p.height = l_2.px(v, size); v.setLayoutParams(p); }));
    }

    public static l_2 d(l_2 modifier, float width) {
        return modifier.d(new l_2(v -> { android.widget.LinearLayout.LayoutParams p = l_2.params(v); p.width = l_2.px(v, width); v.setLayoutParams(p); }));
    }

    public static l_2 e(l_2 modifier) {
        return modifier.d(new l_2(v -> { android.widget.LinearLayout.LayoutParams p = l_2.params(v); if (p.height != ViewGroup.LayoutParams.MATCH_PARENT) p.height = ViewGroup.LayoutParams.WRAP_CONTENT; v.setLayoutParams(p); }));
    }

    public static l_2 f() {
        return b0.i_2.a;
    }

    public static l_2 g(l_2 modifier) {
        return modifier.d(new l_2(v -> { android.widget.LinearLayout.LayoutParams p = l_2.params(v); if (p.width != ViewGroup.LayoutParams.MATCH_PARENT) p.width = ViewGroup.LayoutParams.WRAP_CONTENT; v.setLayoutParams(p); }));
    }
}
