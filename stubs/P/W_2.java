// Stand-in for androidx.compose.runtime.MutableState (SnapshotMutableStateImpl): holds a value; a
// change asks every shown composition to run its content again.
package P;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class W_2 implements K0_2 {
    /** Compositions to run again after a state change. */
    public static final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();

    private Object value;

    public W_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) return;
        value = newValue;
        for (Runnable r : observers) r.run();
    }
}
