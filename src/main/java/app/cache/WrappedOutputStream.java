/*
 * Adapts OutputStream to a target chosen by kind and forwards every write unchanged. close never
 * closes the target: kind 1 does nothing, and other kinds reach OutputStream.close, which is
 * empty, so whoever created the target must close it. flush reaches the target only for kind 1;
 * for other kinds OutputStream.flush does nothing.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// kind 0 writes into a WriteBuffer, any other kind into a FileOutputStream
public final class WrappedOutputStream extends OutputStream
{
    public final int kind;
    public final Closeable target;

    public WrappedOutputStream(final Closeable target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 1:
                break;

            default:
                super.close();
        }
    }

    @Override
    public void flush() throws IOException {
        switch (kind) {
            default:
                super.flush();
                break;

            case 1:
                ((FileOutputStream)target).flush();
                break;
        }
    }

    @Override
    public final void write(final int n) throws IOException {
        switch (kind) {
            case 0:
                ((WriteBuffer)target).writeByte(n);
                break;

            default:
                ((FileOutputStream)target).write(n);
        }
    }

    @Override
    public final void write(final byte[] array) throws IOException {
        switch (kind) {
            default:
                // The Kotlin check rejects a null array before the file is touched.
                Intrinsics.checkNotNullParameter(array, "b");
                ((FileOutputStream)target).write(array);
                break;

            case 0:
                final WriteBuffer writeBuffer = (WriteBuffer)target;
                // getClass() works as a null check on the target, throwing NullPointerException
                // before any write.
                writeBuffer.getClass();
                writeBuffer.writeBytes(array, 0, array.length);
                break;
        }
    }

    @Override
    public final void write(final byte[] array, final int n, final int n2) throws IOException {
        switch (kind) {
            default:
                // Offset and length go straight to FileOutputStream, which does its own bounds
                // checking.
                Intrinsics.checkNotNullParameter(array, "bytes");
                ((FileOutputStream)target).write(array, n, n2);
                break;

            case 0:
                ((WriteBuffer)target).writeBytes(array, n, n2);
                break;
        }
    }
}
