// Stand-in for androidx.compose.ui.unit.Density: a() = density; O(dp) = dp.toPx().
package U0;

public class b_2 {
    public final float density;

    public b_2(float density) {
        this.density = density;
    }

    public float a() {
        return density;
    }

    public float O(float dp) {
        return dp * density;
    }
}
