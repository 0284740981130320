// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilterHelper (API 29+): a = INSTANCE,
// a(color, mode) = the platform BlendModeColorFilter.
package i0;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class m_2 {
    public static final m_2 a = new m_2();

    public BlendModeColorFilter a(long color, int blendMode) {
        return new BlendModeColorFilter(r_2.toArgb(color), blendMode == 5 ? BlendMode.SRC_IN : BlendMode.SRC_OVER);
    }
}
