// Stand-in for the two lambdas of androidx.savedstate.ViewTreeSavedStateRegistryOwner.get:
// registryKey walks to the parent view, ownerKey reads the owner tag of a view.
package savedstate;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SavedStateKeys {
    public static final int OWNER_TAG = 0x7f0b0001 + 0x100000 + 2;

    public static final Function1<View, View> registryKey = view -> view.getParent() instanceof View ? (View) view.getParent() : null;
    public static final Function1<View, Object> ownerKey = view -> {
        Object owner = view.getTag(OWNER_TAG);
        return owner instanceof SavedStateOwner ? owner : null;
    };

    private SavedStateKeys() {
    }
}
