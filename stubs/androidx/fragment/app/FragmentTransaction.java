// Stand-in for androidx.fragment.app.FragmentTransaction (BackStackRecord): collects add/replace/remove
// operations and runs them on commit.
package androidx.fragment.app;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    public FragmentTransaction(FragmentManager manager) { this.manager = manager; }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> manager.addFragment(fragment, null, containerViewId, tag));
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) { return add(containerViewId, fragment, null); }

    public FragmentTransaction add(Fragment fragment, String tag) { return add(0, fragment, tag); }

    /** Adds into a container the caller already holds (FragmentStateAdapter's pages are not found by id). */
    public FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        ops.add(() -> manager.addFragment(fragment, container, container.getId(), tag));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> {
            for (Fragment f : manager.getFragments()) if (f.containerId == containerViewId) manager.removeFragment(f);
            manager.addFragment(fragment, null, containerViewId, tag);
        });
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) { return replace(containerViewId, fragment, null); }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.removeFragment(fragment));
        return this;
    }

    public int commit() { return commitInternal(false); }

    public int commitAllowingStateLoss() { return commitInternal(true); }

    /** Runs the collected ops; returns the back stack id (-1: not on the back stack). */
    public int commitInternal(boolean allowStateLoss) {
        if (!allowStateLoss && manager.isStateSaved()) throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        for (Runnable op : ops) op.run();
        ops.clear();
        return -1;
    }

    public void commitNow() { commit(); }
}
