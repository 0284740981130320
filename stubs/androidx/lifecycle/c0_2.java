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
}
