// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process) under R8's name I_2, read only
// by the delayed pause/stop case of app/billing/ActionRunnable: b = started count, c = resumed count,
// d = pause sent, f = stop sent, h = its LifecycleRegistry.
package androidx.lifecycle;

public final class I_2 implements LifecycleOwner {
    public int b;
    public int c;
    public boolean d = true;
    public boolean f = true;
    public final LifecycleRegistry h = new LifecycleRegistry(this);

    @Override public Lifecycle getLifecycle() { return h; }
}
