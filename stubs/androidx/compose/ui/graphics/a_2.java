// Stand-in for GraphicsLayerModifierKt: a = graphicsLayer(scaleX, scaleY, alpha, shadowElevation,
// shape, clip, defaults) as the View's scale and elevation.
package androidx.compose.ui.graphics;

public final class a_2 {
    public static b0.l_2 a(b0.l_2 modifier, float scaleX, float scaleY, float alpha, float shadowElevation,
                           graphics.M_2 shape, boolean clip, int defaults) {
        float sx = (defaults & 1) != 0 ? 1f : scaleX;
        float sy = (defaults & 2) != 0 ? 1f : scaleY;
        float a = (defaults & 4) != 0 ? 1f : alpha;
        return modifier.d(new b0.l_2(v -> {
            v.setScaleX(sx);
            v.setScaleY(sy);
            v.setAlpha(a);
            if (shadowElevation > 0f) v.setElevation(shadowElevation);
        }));
    }
}
