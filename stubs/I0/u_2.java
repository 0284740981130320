// Stand-in for androidx.compose.ui.text.PlatformTextStyle.
package I0;

public final class u_2 {
}
