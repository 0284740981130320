// Stand-in for androidx.core's ResourcesCompat.FontCallback as written font.FontCallback: told when a
// requested font is ready.
package font;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontReady(Typeface typeface);
}
