// Stand-in for androidx.fragment.app.Fragment: a LifecycleOwner hosted by a FragmentActivity through a
// FragmentManager; it makes its view with onCreateView, calls onViewCreated, and follows the host's
// lifecycle (created, view created, started, resumed and back down).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;
    private static int nextRequestCode = 0x2000;

    int state = INITIALIZING;
    FragmentManager fragmentManager;
    FragmentManager childFragmentManager;
    FragmentActivity host;
    ViewGroup container;
    int containerId;
    String tag;
    boolean removing;
    Bundle mArguments;
    View mView;
    LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private LifecycleRegistry viewLifecycle;
    private final List<ComponentActivity.Launcher<?, ?>> launchers = new ArrayList<>();

    private int contentLayoutId;

    public Fragment() {}

    public Fragment(int contentLayoutId) { this.contentLayoutId = contentLayoutId; }

    @Override public Lifecycle getLifecycle() { return lifecycleRegistry; }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycle == null) throw new IllegalStateException("Fragment " + this + " has no view");
        final Lifecycle lifecycle = viewLifecycle;
        return () -> lifecycle;
    }

    public void setArguments(Bundle args) { mArguments = args; }
    public final Bundle getArguments() { return mArguments; }
    public final Bundle requireArguments() {
        if (mArguments == null) throw new IllegalStateException("Fragment " + this + " has no arguments");
        return mArguments;
    }

    public final FragmentActivity getActivity() { return host; }
    public final FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity");
        return host;
    }
    public Context getContext() { return host; }
    public final Context requireContext() { return requireActivity(); }
    public final Resources getResources() { return requireContext().getResources(); }
    public final String getString(int resId) { return requireContext().getString(resId); }
    public final String getString(int resId, Object... args) { return requireContext().getString(resId, args); }
    public final LayoutInflater getLayoutInflater() { return LayoutInflater.from(requireContext()); }
    public View getView() { return mView; }
    public final View requireView() {
        if (mView == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView");
        return mView;
    }
    public final String getTag() { return tag; }
    public final int getId() { return containerId; }
    public final boolean isAdded() { return host != null && !removing; }
    public final boolean isResumed() { return state >= RESUMED; }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager");
        return fragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(host, this);
            childFragmentManager.dispatchState(state);
        }
        return childFragmentManager;
    }

    public void startActivity(Intent intent) { requireActivity().startActivity(intent); }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        final ComponentActivity.Launcher<I, O> launcher = new ComponentActivity.Launcher<>(null, nextRequestCode++, contract, callback);
        launchers.add(launcher);
        return new ActivityResultLauncher<I>() {
            @Override public void launch(I input) { launcher.launchFrom(requireActivity(), input); }
            @Override public void unregister() { launchers.remove(launcher); }
        };
    }

    boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (ComponentActivity.Launcher<?, ?> l : launchers) {
            if (l.getRequestCode() == requestCode) { l.deliver(resultCode, data); return true; }
        }
        if (childFragmentManager != null && childFragmentManager.dispatchActivityResult(requestCode, resultCode, data)) return true;
        return false;
    }

    public void onAttach(Context context) {}
    public void onCreate(Bundle savedInstanceState) {}
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
    }
    public void onViewCreated(View view, Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroyView() {}
    public void onDestroy() {}
    public void onDetach() {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    /** Moves this fragment up or down to the given state, one step at a time. */
    void moveToState(int target) {
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    onAttach(host);
                    onCreate(null);
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    state = CREATED;
                    break;
                case CREATED:
                    viewLifecycle = new LifecycleRegistry(getViewLifecycleOwnerFor());
                    mView = onCreateView(LayoutInflater.from(host), container, null);
                    if (mView != null) {
                        if (container != null && mView.getParent() == null) container.addView(mView);
                        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                        onViewCreated(mView, null);
                    }
                    state = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    onStart();
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    if (mView != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    state = STARTED;
                    break;
                default:
                    onResume();
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    if (mView != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    state = RESUMED;
                    break;
            }
            if (childFragmentManager != null) childFragmentManager.dispatchState(state);
        }
        while (state > target) {
            if (childFragmentManager != null) childFragmentManager.dispatchState(state - 1);
            switch (state) {
                case RESUMED:
                    if (mView != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    onPause();
                    state = STARTED;
                    break;
                case STARTED:
                    if (mView != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    onStop();
                    state = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    if (mView != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    onDestroyView();
                    if (mView != null && mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
                    mView = null;
                    viewLifecycle = null;
                    state = CREATED;
                    break;
                default:
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    onDestroy();
                    onDetach();
                    state = INITIALIZING;
                    break;
            }
        }
    }

    private LifecycleOwner getViewLifecycleOwnerFor() {
        return () -> viewLifecycle;
    }

    @Override public String toString() { return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + (tag != null ? " " + tag : "") + "}"; }
}
