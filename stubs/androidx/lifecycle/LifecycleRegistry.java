// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): a Lifecycle whose state the
// owning activity/fragment stand-in moves; observers (via lifecycle-common's Lifecycling) get every
// event between their state and the current one.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    private final LinkedHashMap<Object, Entry> observers = new LinkedHashMap<>();

    private static final class Entry {
        State state;
        final LifecycleEventObserver observer;
        Entry(State s, LifecycleEventObserver o) { state = s; observer = o; }
    }

    public LifecycleRegistry(LifecycleOwner owner) { this.owner = owner; }

    @Override public State getCurrentState() { return state; }

    public void setCurrentState(State next) { moveTo(next); }

    public void handleLifecycleEvent(Event event) { moveTo(event.getTargetState()); }

    @Override public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        Entry e = new Entry(state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED,
                Lifecycling.lifecycleEventObserver(observer));
        observers.put(observer, e);
        bring(e);
    }

    @Override public void removeObserver(LifecycleObserver observer) { observers.remove(observer); }

    private void moveTo(State next) {
        if (state == next) return;
        state = next;
        for (Map.Entry<Object, Entry> m : new ArrayList<>(observers.entrySet())) {
            if (observers.containsKey(m.getKey())) bring(m.getValue());
        }
    }

    private void bring(Entry e) {
        while (e.state.compareTo(state) < 0) {
            Event up = Event.upFrom(e.state);
            if (up == null) break;
            e.state = up.getTargetState();
            e.observer.onStateChanged(owner, up);
        }
        while (e.state.compareTo(state) > 0) {
            Event down = Event.downFrom(e.state);
            if (down == null) break;
            e.state = down.getTargetState();
            e.observer.onStateChanged(owner, down);
        }
    }
}
