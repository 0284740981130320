// Stand-in for androidx.compose.ui.text.ParagraphStyleKt: a = default line height (unspecified),
// b = default text direction.
package I0;

public final class s_2 {
    public static final long a = 0L;
    public static final int b = Integer.MIN_VALUE;
}
