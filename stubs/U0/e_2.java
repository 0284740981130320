// Stand-in for androidx.compose.ui.unit.Dp (value class): b = value; a(x, y) = equals.
package U0;

public final class e_2 {
    public final float b;

    public e_2(float b) {
        this.b = b;
    }

    public static boolean a(float first, float second) {
        return first == second;
    }
}
