// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner (lifecycle-runtime): remembers the LifecycleOwner
// set on a view; get() walks from the view up through its parents to the nearest one.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewTreeLifecycleOwner {
    private static final Map<View, LifecycleOwner> OWNERS = new WeakHashMap<>();

    private ViewTreeLifecycleOwner() {
    }

    public static void set(View view, LifecycleOwner owner) {
        OWNERS.put(view, owner);
    }

    public static LifecycleOwner get(View view) {
        for (View v = view; v != null; ) {
            LifecycleOwner owner = OWNERS.get(v);
            if (owner != null) return owner;
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
