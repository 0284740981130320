// Stand-in for androidx.core.content.res.ResourcesCompat: getDrawable hands on to Resources; the
// per-thread TypedValue holder that the code reads is kept as sTempTypedValue.
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ResourcesCompat {
    public static final ThreadLocal<TypedValue> sTempTypedValue = new ThreadLocal<>();

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) { return res.getDrawable(id, theme); }
}
