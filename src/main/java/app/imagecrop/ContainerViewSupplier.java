/*
 * Supplies one view from a CropFragment's layout per call, chosen by kind: groups, placeholders,
 * image views or a plain view.
 */
package app.imagecrop;

import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;

import functions.Producer;

public final class ContainerViewSupplier implements Producer {
    /**
     * Kinds 0 to 9 pick fixed ids; any other value returns the Group from the default branch.
     */
    public final int kind;
    public final CropFragment fragment;

    public ContainerViewSupplier(CropFragment cropFragment, int i) {
        this.kind = i;
        this.fragment = cropFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireView throws IllegalStateException when the fragment has no view, so
                // invoke only works while the fragment's view exists.
                return (Group) this.fragment.requireView().findViewById(2131362177);
            case 1:
                return (Placeholder) this.fragment.requireView().findViewById(2131362468);
            case 2:
                return (Placeholder) this.fragment.requireView().findViewById(2131362462);
            case 3:
                return (ImageView) this.fragment.requireView().findViewById(2131362232);
            case 4:
                return (ImageView) this.fragment.requireView().findViewById(2131362233);
            case 5:
                return (ImageView) this.fragment.requireView().findViewById(2131362230);
            case 6:
                return (ImageView) this.fragment.requireView().findViewById(2131362231);
            case 7:
                return (ImageView) this.fragment.requireView().findViewById(2131362246);
            case 8:
                // Only kind 8 returns an uncast View; the rest are cast, which throws if the
                // layout holds another class.
                return this.fragment.requireView().findViewById(2131362755);
            case 9:
                return (Placeholder) this.fragment.requireView().findViewById(2131362463);
            default:
                return (Group) this.fragment.requireView().findViewById(2131362176);
        }
    }
}
