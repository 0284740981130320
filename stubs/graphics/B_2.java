// Stand-in for androidx.compose.ui.graphics.LinearGradient: colours from start to end (packed
// Offsets: x in the high 32 bits, y in the low 32 bits, as floats).
package graphics;

import java.util.List;

public final class B_2 {
    public final List colors;
    public final long start;
    public final long end;

    public B_2(List colors, long start, long end, int tileMode) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    /** The colours as Android colour ints. */
    public int[] argb() {
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) out[i] = i0.r_2.toArgb(((i0.r_2) colors.get(i)).value);
        return out;
    }
}
