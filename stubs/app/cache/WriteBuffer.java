// Stand-in for the in-memory byte sink (app.cache.WriteBuffer) that app/cache/WrappedOutputStream
// kind 0 writes into: a growable byte array that keeps every byte written, in order.
package app.cache;

import java.io.Closeable;
import java.util.Arrays;

public class WriteBuffer implements Closeable {
    private byte[] bytes = new byte[64];
    private int size;

    /** Appends the low 8 bits of value. */
    public void writeByte(int value) {
        ensure(size + 1);
        bytes[size++] = (byte) value;
    }

    /** Appends count bytes of source starting at offset. */
    public void writeBytes(byte[] source, int offset, int count) {
        ensure(size + count);
        System.arraycopy(source, offset, bytes, size, count);
        size += count;
    }

    private void ensure(int needed) {
        if (needed > bytes.length) {
            bytes = Arrays.copyOf(bytes, Math.max(needed, bytes.length * 2));
        }
    }

    @Override
    public void close() {
    }
}
