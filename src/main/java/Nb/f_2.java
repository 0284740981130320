/*
 * An InputStream view of an i_2. Mode 0 reads straight from a g_2 buffer and ignores close. Any
 * other mode reads from a q_2: whenever its buffer c is empty, it refills it from its upstream b
 * with one 8192-byte request, and it rejects calls once its d flag is set.
 */
package Nb;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

public final class f_2 extends InputStream {
    public final int b;
    public final i_2 c;

    public f_2(i_2 source, int mode) {
        super();

        this.b = mode;
        this.c = source;
    }

    private final void a() {
    }

    @Override
    public final int available() throws IOException {
        switch (this.b) {
            case 0:
                // The buffer size is a long, so it is capped; a size of 3000000000 reports
                // 2147483647.
                return (int) Math.min(((g_2) this.c).c, Integer.MAX_VALUE);
            default:
                q_2 realSource = (q_2) this.c;
                if (realSource.d) {
                    throw new IOException("closed");
                }
                // Counts only bytes already buffered; no refill happens here.
                return (int) Math.min(realSource.c.c, Integer.MAX_VALUE);
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.b) {
            // Closing a buffer view does nothing, so the buffer stays readable.
            case 0:
                break;
            default:
                ((q_2) this.c).close();
                break;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.b) {
            case 0:
                g_2 buffer = (g_2) this.c;

                if (buffer.c > 0L) {
                    // Masking with 255 maps a byte of -1 to 255, leaving -1 free to signal end of
                    // stream.
                    return buffer.d() & 255;
                }

                return -1;
            default:
                q_2 realSource = (q_2) this.c;

                if (!realSource.d) {
                    g_2 sourceBuffer = realSource.c;
                    // Upstream is read only when the buffer is empty; a -1 from m means end of
                    // stream.
                    if (sourceBuffer.c == 0L && realSource.b.m(sourceBuffer, 8192L) == -1L) {
                        return -1;
                    }

                    return sourceBuffer.d() & 255;
                }

                throw new IOException("closed");
        }
    }

    @Override
    public final String toString() {
        switch (this.b) {
            case 0:
                return (g_2) this.c + ".inputStream()";
            default:
                return (q_2) this.c + ".inputStream()";
        }
    }

    @Override
    public final int read(byte[] sink, int offset, int byteCount) throws IOException {
        switch (this.b) {
            case 0:
                Intrinsics.checkNotNullParameter(sink, "sink");
                return ((g_2) this.c).read(sink, offset, byteCount);
            default:
                Intrinsics.checkNotNullParameter(sink, "data");
                q_2 realSource = (q_2) this.c;

                if (!realSource.d) {
                    u4.d_2.h(sink.length, offset, byteCount);
                    g_2 sourceBuffer = realSource.c;
                    if (sourceBuffer.c == 0L && realSource.b.m(sourceBuffer, 8192L) == -1L) {
                        return -1;
                    }

                    // At most one refill happens first, so fewer than byteCount bytes may come
                    // back.
                    return sourceBuffer.read(sink, offset, byteCount);
                } else {
                    throw new IOException("closed");
                }
        }
    }
}
