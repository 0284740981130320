/*
 * LifecycleOwner whose registry is driven from outside, as BaseAppActivity does with its shared
 * holder; kind does not change which registry is built or returned.
 */
package app.imagecrop;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleHolder implements LifecycleOwner {
    public final int kind;
    /**
     * Starts in INITIALIZED; observers see only events pushed in through handleLifecycleEvent,
     * which LifecycleRegistry requires on the main thread.
     */
    public final LifecycleRegistry registry;

    public LifecycleHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.registry = new LifecycleRegistry(this);
                return;
            default:
                this.registry = new LifecycleRegistry(this);
                return;
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        switch (this.kind) {
            case 1:
                return this.registry;
            default:
                return this.registry;
        }
    }
}
