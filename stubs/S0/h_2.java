// Stand-in for androidx.compose.ui.text.style.TextDirection (value class): a(x, y) = equals.
package S0;

public final class h_2 {
    public static boolean a(int first, int second) {
        return first == second;
    }
}
