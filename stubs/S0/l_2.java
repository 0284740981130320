// Stand-in for androidx.compose.ui.text.style.TextIndent: c = its default (no change to the text).
package S0;

public final class l_2 {
    public static final l_2 c = new l_2();
}
