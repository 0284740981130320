// Stand-in for androidx.compose.ui.text.style.LineHeightStyle: c = its default (no change to the text).
package S0;

public final class e_2 {
    public static final e_2 c = new e_2();
}
