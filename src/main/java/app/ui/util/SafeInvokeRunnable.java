package app.ui.util;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.BaseBottomSheetDialog;

/**
 * Observer that BaseBottomSheetDialog.invokeSafely adds when a show failed (kind 2): at the next
 * resume it removes itself and tries the show once more on the same manager.
 */
public final class SafeInvokeRunnable implements LifecycleEventObserver {
    private final Object target;
    private final int kind;
    private final Object arg;

    public SafeInvokeRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    source.getLifecycle().removeObserver(this);
                    ((BaseBottomSheetDialog) this.target).invokeSafely((FragmentManager) this.arg, null);
                }
                return;
        }
    }
}
