// Stand-in for androidx.compose.ui.text.style.TextDecoration: b = None, c = Underline.
package S0;

public final class g_2 {
    public static final g_2 b = new g_2();
    public static final g_2 c = new g_2();
}
