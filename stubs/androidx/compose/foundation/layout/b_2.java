// Stand-in for androidx.compose.foundation.layout.PaddingKt: e(m,s,t,e,b) padding,
// f(m,s,t,e,b,defaults) padding with a default mask (unset sides are 0).
package androidx.compose.foundation.layout;

import b0.l_2;

public final class b_2 {
    public static l_2 e(l_2 modifier, float start, float top, float end, float bottom) {
        return modifier.d(new l_2(v -> v.setPaddingRelative(l_2.px(v, start), l_2.px(v, top), l_2.px(v, end), l_2.px(v, bottom))));
    }

    public static l_2 f(l_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return e(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top, (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }
}
