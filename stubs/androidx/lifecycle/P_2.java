// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner (get as d, set as g) and
// ViewTreeViewModelStoreOwner.set (h), merged under this name: the owners live in view tags.
package androidx.lifecycle;

import android.view.View;

public final class P_2 {
    static final int LIFECYCLE_OWNER_TAG = 0x7f0b0001 + 0x100000;
    static final int VIEW_MODEL_STORE_OWNER_TAG = LIFECYCLE_OWNER_TAG + 1;

    private P_2() {
    }

    /** ViewTreeLifecycleOwner.get: the owner set on the view or the nearest parent. */
    public static LifecycleOwner d(View view) {
        Object v = view;
        while (v instanceof View) {
            Object owner = ((View) v).getTag(LIFECYCLE_OWNER_TAG);
            if (owner instanceof LifecycleOwner) return (LifecycleOwner) owner;
            v = ((View) v).getParent();
        }
        return null;
    }

    /** ViewTreeLifecycleOwner.set */
    public static void g(View view, LifecycleOwner owner) {
        view.setTag(LIFECYCLE_OWNER_TAG, owner);
    }

    /** ViewTreeViewModelStoreOwner.set */
    public static void h(View view, b0_2 owner) {
        view.setTag(VIEW_MODEL_STORE_OWNER_TAG, owner);
    }
}
