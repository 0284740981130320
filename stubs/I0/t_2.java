// Stand-in for androidx.compose.ui.text.PlatformParagraphStyle.
package I0;

public final class t_2 {
}
