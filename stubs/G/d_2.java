// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: four corners in dp.
package G;

public class d_2 implements graphics.M_2 {
    public final b_2 topStart, topEnd, bottomEnd, bottomStart;

    public d_2(b_2 topStart, b_2 topEnd, b_2 bottomEnd, b_2 bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** copy$default(topStart, bottomEnd, bottomStart): a null corner keeps this shape's corner (topEnd is always kept). */
    public static d_2 a(d_2 shape, b_2 topStart, b_2 bottomEnd, b_2 bottomStart, int mask) {
        return new d_2(topStart != null ? topStart : shape.topStart, shape.topEnd,
                bottomEnd != null ? bottomEnd : shape.bottomEnd, bottomStart != null ? bottomStart : shape.bottomStart);
    }

    /** Corner radii in px for GradientDrawable.setCornerRadii. */
    public float[] radii(float density) {
        float a = topStart.dp * density, b = topEnd.dp * density, c = bottomEnd.dp * density, d = bottomStart.dp * density;
        return new float[]{a, a, b, b, c, c, d, d};
    }
}
