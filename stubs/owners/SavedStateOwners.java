// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.set: keeps the owner in a view tag.
package owners;

import android.view.View;

import savedstate.SavedStateKeys;
import savedstate.SavedStateOwner;

public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    public static void set(View view, SavedStateOwner owner) {
        view.setTag(SavedStateKeys.OWNER_TAG, owner);
    }
}
