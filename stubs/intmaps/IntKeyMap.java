// Stand-in for androidx.collection.MutableIntObjectMap: open-addressed int keys with control bytes in metadata (a slot byte below 128 is occupied).
package intmaps;

public class IntKeyMap {
    public int[] keys = new int[8];
    public Object[] values = new Object[8];
    public long[] metadata = new long[]{0x8080808080808080L, 0x80808080808080FFL};

    public Object get(int key) {
        for (int i = 0; i < 8; i++) {
            if (occupied(i) && keys[i] == key) return values[i];
        }
        return null;
    }

    public void put(int key, Object value) {
        int free = -1;
        for (int i = 0; i < 8; i++) {
            if (occupied(i) && keys[i] == key) { values[i] = value; return; }
            if (!occupied(i) && free < 0) free = i;
        }
        if (free < 0) throw new IllegalStateException("map is full");
        keys[free] = key;
        values[free] = value;
        metadata[0] &= ~(0xFFL << (free * 8));
    }

    public void clear() {
        metadata[0] = 0x8080808080808080L;
        java.util.Arrays.fill(values, null);
    }

    private boolean occupied(int i) {
        return ((metadata[0] >>> (i * 8)) & 0xFFL) < 128L;
    }
}
