// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (written Z.q_2): a list of the
// interactions in progress, with add and remove.
package Z;

import java.util.ArrayList;

public class q_2 {
    private final ArrayList<Object> items = new ArrayList<>();

    public boolean add(Object item) {
        return items.add(item);
    }

    public boolean remove(Object item) {
        return items.remove(item);
    }
}
