// Stand-in for androidx.compose.runtime.ComposerImpl: a plain composer that builds Android Views.
// Every group runs (nothing is skipped); remembered values live in a slot map keyed by group path;
// nodes are LinearLayouts added in order to the current parent view.
package P;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public class o_2 {
    /** Slot-writer position: -v is the open group depth (read as a marker for t(int)). */
    public static final class Writer { public int v; }
    /** Slot-reader position (not used while inserting). */
    public static final class Reader { public int i; }

    /** inserting: every pass builds its nodes anew. */
    public boolean O = true;
    /** compoundKeyHash */
    public int P_3;
    public final Writer H = new Writer();
    public final Reader F = new Reader();

    public final Context context;
    public final CoroutineScope scope;
    final Map<String, Object> slots;
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final ArrayDeque<String> groups = new ArrayDeque<>();
    private final ArrayDeque<int[]> counters = new ArrayDeque<>();
    private final ArrayDeque<Map<Integer, Integer>> keyCounts = new ArrayDeque<>();
    private String lastSlot;
    private final Map<L0_2, Object> provided = new HashMap<>();

    public o_2(Context context, ViewGroup root, Map<String, Object> slots, CoroutineScope scope) {
        this.context = context;
        this.slots = slots;
        this.scope = scope;
        parents.push(root);
        groups.push("");
        counters.push(new int[1]);
        keyCounts.push(new HashMap<>());
    }

    public void provide(L0_2 local, Object value) {
        provided.put(local, value);
    }

    // ---- groups
    private void startGroup(int key) {
        Map<Integer, Integer> kc = keyCounts.peek();
        int n = kc.merge(key, 1, Integer::sum);
        groups.push(groups.peek() + "/" + key + "#" + n);
        counters.push(new int[1]);
        keyCounts.push(new HashMap<>());
        P_3 = groups.peek().hashCode();
        H.v = -groups.size();
    }

    private void endGroup() {
        if (groups.size() > 1) {
            groups.pop();
            counters.pop();
            keyCounts.pop();
        }
        P_3 = groups.peek().hashCode();
        H.v = -groups.size();
    }

    /** startRestartGroup */
    public void S(int key) { startGroup(key); }

    /** endRestartGroup: the whole content runs again on a change, so the scope's block is kept only for reference. */
    public k0_2 r() {
        endGroup();
        return new k0_2();
    }

    /** startReplaceGroup */
    public void R(int key) { startGroup(key); }

    /** end(isNode): closes the current node or group. */
    public void p(boolean isNode) {
        if (isNode) {
            if (parents.size() > 1) parents.pop();
        } else {
            endGroup();
        }
    }

    /** endToMarker: closes groups until the depth given by the marker. */
    public void t(int marker) {
        while (groups.size() > Math.max(1, marker)) endGroup();
    }

    /** startRestartGroup for a lambda (same as S). */
    public void T(int key) { startGroup(key); }

    /** getSkipping: never skips. */
    public boolean y() { return false; }
    public boolean isSkipping() { return y(); }
    /** getDefaultsInvalid: defaults are always computed. */
    public boolean x() { return false; }
    /** skipToGroupEnd: never reached, since nothing is skipped. */
    public void M() { }
    public void skipToGroupEnd() { M(); }
    /** skipCurrentGroup; also endDefaults (the defaults block opens no group here). */
    public void q() { }
    /** startDefaults: defaults are always computed, so no group is opened. */
    public void O() { }

    // ---- nodes
    /** startNode */
    public void U() { }

    /** createNode: makes the node's view and opens it as the parent of what follows. */
    public void l(A0.o_2 factory) {
        ViewGroup node = factory.a(context);
        addView(node);
        parents.push(node);
    }

    /** useNode: only for reuse, which a fresh pass never does; opens a new node the same way. */
    public void d0() {
        l(A0.j.b);
    }

    /** Adds view to the current parent and opens it as the parent of what follows (closed by p(true)). */
    public void openNode(ViewGroup view) {
        addView(view);
        parents.push(view);
    }

    /** The node whose properties are being set. */
    public ViewGroup currentNode() { return parents.peek(); }

    /** Adds a leaf view to the current parent, in order. */
    public void addView(View view) {
        ViewGroup parent = parents.peek();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!(lp instanceof LinearLayout.LayoutParams)) {
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        parent.addView(view);
    }

    // ---- slots
    private String nextSlot() {
        int[] c = counters.peek();
        String k = groups.peek() + ":" + (c[0]++);
        lastSlot = k;
        return k;
    }

    /** rememberedValue */
    public Object H() {
        String k = nextSlot();
        return slots.containsKey(k) ? slots.get(k) : k_2.a;
    }

    /** updateRememberedValue */
    public void a0(Object value) {
        if (lastSlot == null) nextSlot();
        slots.put(lastSlot, value);
    }

    private boolean changedValue(Object value) {
        String k = nextSlot();
        boolean same = slots.containsKey(k) && java.util.Objects.equals(slots.get(k), value);
        slots.put(k, value);
        return !same;
    }

    /** changed(Object) */
    public boolean h(Object value) { return changedValue(value); }
    /** changedInstance(Object) */
    public boolean f(Object value) {
        String k = nextSlot();
        boolean same = slots.containsKey(k) && slots.get(k) == value;
        slots.put(k, value);
        return !same;
    }
    /** changed(int) */
    public boolean d(int value) { return changedValue(value); }
    /** changed(float) */
    public boolean c(float value) { return changedValue(value); }
    /** changed(boolean) */
    public boolean g(boolean value) { return changedValue(value); }
    /** changed(long) */
    public boolean e(long value) { return changedValue(value); }

    // ---- composition locals
    /** consume(CompositionLocal) */
    public Object k(L0_2 local) {
        if (provided.containsKey(local)) return provided.get(local);
        return local.a(this);
    }

    /** currentCompositionLocalMap */
    public f0_2 m() {
        return new f0_2(new HashMap<>(provided));
    }

    /** Restart groups opened but not closed (used by the host to finish a pass). */
    public int depth() { return groups.size(); }

}
