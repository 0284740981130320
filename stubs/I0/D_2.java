// Stand-in for androidx.compose.ui.text.TextLinkStyles(style, focused, hovered, pressed).
package I0;

public final class D_2 {
    public final z_2 style;

    public D_2(z_2 style, z_2 focusedStyle, z_2 hoveredStyle, z_2 pressedStyle) {
        this.style = style;
    }
}
