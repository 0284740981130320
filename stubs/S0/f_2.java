// Stand-in for androidx.compose.ui.text.style.TextAlign (value class): a(x, y) = equals.
package S0;

public final class f_2 {
    public final int value;

    public f_2(int value) {
        this.value = value;
    }

    public static boolean a(int first, int second) {
        return first == second;
    }
}
