// Stand-in for androidx.compose.foundation.shape.DpCornerSize: a corner in dp.
package G;

public final class b_2 {
    public final float dp;

    public b_2(float dp) {
        this.dp = dp;
    }
}
