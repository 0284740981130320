/*
 * A source with two behaviours chosen by the mode argument. Mode 0 forwards read and close to
 * another d_2 and brackets each call with the v_2 timeout: h() before, i() after, and k to build
 * the exception thrown when i() reports true. Any other mode reads from an InputStream straight
 * into the tail segment of the g_2 sink, calling f() on the y_2 timeout first. Checked exceptions
 * escape through rethrow.
 */
package Nb;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

public final class d_2 implements w_2 {
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * Mode 0 expects (v_2, 0, d_2) and any other mode expects (InputStream, mode, y_2). The
     * objects are cast only when used, so a mismatch appears as a ClassCastException on the first
     * call.
     */
    public d_2(Object first, int mode, Object second) {
        this.b = mode;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void close() {
        try {
            switch (b) {
                case 0:
                    {
                        d_2 target = (d_2) this.d;
                        v_2 asyncTimeout = (v_2) this.c;
                        asyncTimeout.h();

                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                target.close();
                            } catch (IOException e) {
                                throw asyncTimeout.i() ? asyncTimeout.k(e) : e;
                            }
                        } catch (Throwable e) {
                            asyncTimeout.i();
                            throw e;
                        }
                        if (asyncTimeout.i()) {
                            throw asyncTimeout.k(null);
                        }
                        return;
                    }
                // Stream mode closes the InputStream with no timeout bracket.
                default:
                    ((InputStream) this.c).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final long m(g_2 sink, long byteCount) {
        try {
            switch (b) {
                case 0:
                    {
                        Intrinsics.checkNotNullParameter(sink, "sink");
                        d_2 target = (d_2) this.d;
                        v_2 asyncTimeout = (v_2) this.c;
                        asyncTimeout.h();
                        long bytesRead;

                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The wrapped source is asked for byteCount bytes.
                                bytesRead = target.m(sink, byteCount);
                            } catch (IOException e) {
                                throw asyncTimeout.i() ? asyncTimeout.k(e) : e;
                            }
                        } catch (Throwable e) {
                            asyncTimeout.i();
                            throw e;
                        }
                        // A timeout seen after a successful read still throws k(null). The bytes
                        // already added to sink stay there, while bytesRead is dropped.
                        if (asyncTimeout.i()) {
                            throw asyncTimeout.k(null);
                        }
                        return bytesRead;
                    }
                default:
                    Intrinsics.checkNotNullParameter(sink, "sink");

                    try {
                        ((y_2) this.d).f();
                        // sink.G(1) supplies the writable tail segment, and the stream writes into
                        // its array from tail.c onward.
                        r_2 tail = sink.G(1);
                        // Bounded by byteCount and the room left in an 8192-byte segment. Example:
                        // tail.c 3000 and a large byteCount give maxToCopy 5192.
                        int maxToCopy = (int) Math.min(byteCount, 8192 - tail.c);
                        int bytesRead = ((InputStream) this.c).read(tail.a, tail.c, maxToCopy);

                        // At end of stream, a tail holding no bytes (b == c) is unlinked through
                        // tail.a() and passed to s_2.a, so sink keeps no empty segment.
                        if (bytesRead == -1) {
                            if (tail.b == tail.c) {
                                sink.b = tail.a();
                                s_2.a(tail);
                            }

                            return -1L;
                        } else {
                            // The segment limit and the sink size grow together by bytesRead, so
                            // sink.c keeps matching the bytes held.
                            tail.c += bytesRead;
                            sink.c += (long) bytesRead;
                            return (long) bytesRead;
                        }
                    } catch (AssertionError e) {
                        // AssertionErrors accepted by y9.f_2.w become IOException; all others
                        // propagate unchanged.
                        if (y9.f_2.w(e)) {
                            throw new IOException(e);
                        } else {
                            throw e;
                        }
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final y_2 y() {
        // Returns whichever object plays the timeout role in the current mode.
        switch (this.b) {
            case 0:
                return (v_2) this.c;
            default:
                return (y_2) this.d;
        }
    }

    @Override
    public final String toString() {
        switch (this.b) {
            case 0:
                return "AsyncTimeout.source(" + (d_2) this.d + ")";
            default:
                return "source(" + (InputStream) this.c + ")";
        }
    }

    // Rethrows checked exceptions that the overridden methods do not declare
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so thrown leaves as it is, and this method never returns.
        throw (T) thrown;
    }
}
