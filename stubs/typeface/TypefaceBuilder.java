// Stand-in for androidx.core.graphics.TypefaceCompat's implementation: builds a typeface from font results.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceBuilder {
    public static final TypefaceBuilder impl = new TypefaceBuilder();

    public Typeface createFromFonts(Context context, emoji.FontResult[] fonts, int style) {
        return Typeface.defaultFromStyle(style);
    }
}
