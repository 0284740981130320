package compose;

import platform.ComposeContainer;

import owners.SavedStateOwners;

import runtime.ComposeContent;

import androidx.activity.ComponentActivity;

import savedstate.SavedStateKeys;
import savedstate.SavedStateOwner;

import sequences.ViewTreeUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.P_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.c0_2;

public abstract class ComposeHelper {
    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    // Reuses an existing compose container in the content view, or installs a new one with the view-tree owners set.
    public static void setComposeContent(ComponentActivity componentActivity, ComposeContent composeContent) {
        ViewGroup viewGroup = (ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        ComposeContainer composeContainer = childAt instanceof ComposeContainer ? (ComposeContainer) childAt : null;
        // An existing container only has its content replaced. Its view-tree owners are left as
        // they were.
        if (composeContainer != null) {
            composeContainer.setParentCompositionContext(null);
            composeContainer.setContent(composeContent);
            return;
        }
        ComposeContainer composeContainer2 = new ComposeContainer(componentActivity);
        composeContainer2.setParentCompositionContext(null);
        composeContainer2.setContent(composeContent);
        View decorView = componentActivity.getWindow().getDecorView();
        // Each owner is installed only when the decor view has none, so owners already attached
        // are kept.
        if (P_2.d(decorView) == null) {
            P_2.g(decorView, componentActivity);
        }
        if (((b0_2) ViewTreeUtils.firstOrNull(ViewTreeUtils.mapTag(ViewTreeUtils.tagSequence(decorView, c0_2.g), c0_2.h))) == null) {
            P_2.h(decorView, componentActivity);
        }
        if (((SavedStateOwner) ViewTreeUtils.firstOrNull(ViewTreeUtils.mapTag(ViewTreeUtils.tagSequence(decorView, SavedStateKeys.registryKey), SavedStateKeys.ownerKey))) == null) {
            SavedStateOwners.set(decorView, componentActivity);
        }
        // The container is attached only after the owners exist on the decor view, because Compose
        // looks them up once it is attached.
        componentActivity.setContentView(composeContainer2, WRAP_LAYOUT_PARAMS);
    }
}
