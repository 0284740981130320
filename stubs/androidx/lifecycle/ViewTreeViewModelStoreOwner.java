// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner (lifecycle-viewmodel): remembers the
// ViewModelStoreOwner set on a view; get() walks from the view up through its parents.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewTreeViewModelStoreOwner {
    private static final Map<View, ViewModelStoreOwner> OWNERS = new WeakHashMap<>();

    private ViewTreeViewModelStoreOwner() {
    }

    public static void set(View view, ViewModelStoreOwner owner) {
        OWNERS.put(view, owner);
    }

    /** The owner set on this very view (not its parents), or null. */
    static ViewModelStoreOwner ownerOf(View view) {
        return OWNERS.get(view);
    }

    public static ViewModelStoreOwner get(View view) {
        for (View v = view; v != null; ) {
            ViewModelStoreOwner owner = OWNERS.get(v);
            if (owner != null) return owner;
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
