// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter: a tint with a blend mode over the
// Android ColorFilter it stands for.
package i0;

public final class l_2 {
    public final long color;
    public final int blendMode;
    public final android.graphics.ColorFilter filter;

    public l_2(long color, int blendMode, android.graphics.ColorFilter filter) {
        this.color = color;
        this.blendMode = blendMode;
        this.filter = filter;
    }
}
