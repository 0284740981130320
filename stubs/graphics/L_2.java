// Stand-in for androidx.compose.ui.graphics.Shadow: d = Shadow.None.
package graphics;

public final class L_2 {
    public static final L_2 d = new L_2();
}
