// Stand-in for androidx.fragment.app.FragmentManager: keeps the fragments of an activity (or of a parent
// fragment), puts their views into their containers and moves them along with the host's state.
package androidx.fragment.app;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity host;
    final Fragment parent;
    final List<Fragment> added = new ArrayList<>();
    int state = Fragment.INITIALIZING;
    boolean stateSaved;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() { return new FragmentTransaction(this); }

    public boolean isStateSaved() { return stateSaved; }

    public List<Fragment> getFragments() { return new ArrayList<>(added); }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (Fragment f : added) if (tag.equals(f.tag)) return f;
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (Fragment f : added) if (f.containerId == id) return f;
        return null;
    }

    void addFragment(Fragment fragment, ViewGroup container, int containerId, String tag) {
        if (added.contains(fragment)) return;
        fragment.fragmentManager = this;
        fragment.host = host;
        fragment.removing = false;
        fragment.tag = tag;
        fragment.containerId = containerId;
        if (container == null && containerId != 0) {
            View root = parent != null && parent.getView() != null ? parent.getView() : null;
            View found = root != null ? root.findViewById(containerId) : null;
            if (found == null && host != null) found = host.findViewById(containerId);
            if (found == null) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + fragment);
            container = (ViewGroup) found;
        }
        fragment.container = container;
        added.add(fragment);
        fragment.moveToState(state);
    }

    void removeFragment(Fragment fragment) {
        if (!added.remove(fragment)) return;
        fragment.removing = true;
        fragment.moveToState(Fragment.INITIALIZING);
        fragment.lifecycleRegistry = new LifecycleRegistry(fragment); // a removed fragment starts over (initState), so it can be added again
        fragment.host = null;
        fragment.fragmentManager = null;
        fragment.container = null;
    }

    void dispatchState(int next) {
        state = next;
        for (Fragment f : new ArrayList<>(added)) f.moveToState(next);
    }

    boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (Fragment f : new ArrayList<>(added)) if (f.dispatchActivityResult(requestCode, resultCode, data)) return true;
        return false;
    }
}
