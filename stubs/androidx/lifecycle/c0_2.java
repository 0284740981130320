<<<<<<< HEAD
// Stand-in for the two lambdas of androidx.lifecycle.ViewTreeViewModelStoreOwner.get that R8 merged
// into androidx.lifecycle.c0_2 (compose/ComposeHelper inlines get): g steps from a view to its parent
// view, h reads the ViewModelStoreOwner set on a view.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class c0_2 {
    private c0_2() {
    }

    public static final Function1<View, View> g = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, ViewModelStoreOwner> h = ViewTreeViewModelStoreOwner::ownerOf;
=======
// Stand-in for the two lambdas of androidx.lifecycle.ViewTreeViewModelStoreOwner.get: g walks to
// the parent view, h reads the owner tag of a view.
package androidx.lifecycle;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class c0_2 {
    public static final Function1<View, View> g = view -> view.getParent() instanceof View ? (View) view.getParent() : null;
    public static final Function1<View, Object> h = view -> {
        Object owner = view.getTag(P_2.VIEW_MODEL_STORE_OWNER_TAG);
        return owner instanceof b0_2 ? owner : null;
    };

    private c0_2() {
    }
>>>>>>> w2-compose3
}
