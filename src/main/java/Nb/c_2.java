/*
 * A sink with two behaviours chosen by the constructor. Mode 0 forwards write, flush and close to
 * another c_2 and brackets each forwarded call with the v_2 timeout in c: h() before, i() after,
 * and k to build the exception thrown when i() reports true. Mode 1 writes to an OutputStream,
 * draining the g_2 buffer one segment at a time and calling c.f() before each chunk. Checked
 * exceptions from either path leave through rethrow, because the overridden methods declare none.
 */
package Nb;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.OutputStream;

public final class c_2 implements u_2 {
    /**
     * 0 wraps another c_2 under a timeout and 1 writes to an OutputStream; this value decides how
     * d is cast in every method.
     */
    public final int b;
    public final v_2 c;
    public final Object d;

    public c_2(OutputStream out, v_2 timeout) {
        this.b = 1;
        this.d = out;
        this.c = timeout;
    }

    public c_2(v_2 timeout, c_2 target) {
        this.b = 0;
        this.c = timeout;
        this.d = target;
    }

    @Override
    public final void close() {
        try {
            switch (b) {
                case 0:
                    {
                        c_2 target = (c_2) this.d;
                        v_2 asyncTimeout = c;
                        // On a normal return, i() decides whether k(null) is thrown anyway. On an
                        // IOException, i() decides whether k(e) replaces it. Whatever is thrown
                        // then passes through one more i() call in the outer handler before
                        // leaving.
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
                // Stream mode closes the OutputStream directly, with no timeout bracket.
                default:
                    ((OutputStream) this.d).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            switch (b) {
                case 0:
                    {
                        c_2 target = (c_2) this.d;
                        v_2 asyncTimeout = c;
                        // Flush uses the same timeout bracket as close.
                        asyncTimeout.h();

                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                target.flush();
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
                default:
                    ((OutputStream) this.d).flush();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final y_2 y() {
        // Both modes hand back the same v_2 stored in c.
        switch (this.b) {
            case 0:
                return this.c;
            default:
                return this.c;
        }
    }

    @Override
    public final String toString() {
        switch (this.b) {
            case 0:
                return "AsyncTimeout.sink(" + (c_2) this.d + ")";
            default:
                return "sink(" + (OutputStream) this.d + ")";
        }
    }

    @Override
    public final void C(g_2 source, long byteCount) {
        try {
            switch (this.b) {
                case 0:
                    u4.d_2.h(source.c, 0L, byteCount);
                    while (byteCount > 0L) {
                        // Write at most 64 KiB of whole segments per timeout window
                        long toWrite = 0L;
                        // toWrite sums whole segment sizes from source.b along the f links until
                        // it reaches 65536 or covers byteCount. Example: with 8192-byte segments
                        // and byteCount 100000, the first pass gives 65536 and the second gives
                        // 34464.
                        r_2 head = source.b;
                        Intrinsics.checkNotNull(head);

                        while (toWrite < 65536L) {
                            toWrite += (long) (head.c - head.b);

                            if (toWrite >= byteCount) {
                                toWrite = byteCount;
                                break;
                            }

                            head = head.f;
                            // checkNotNull fails if the segment chain ends before byteCount bytes
                            // are covered.
                            Intrinsics.checkNotNull(head);
                        }

                        c_2 target = (c_2) this.d;
                        v_2 asyncTimeout = this.c;
                        asyncTimeout.h();

                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                target.C(source, toWrite);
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

                        // The wrapped sink consumes the bytes from source, so the next pass
                        // rescans from the new source.b.
                        byteCount -= toWrite;
                    }
                    return;
                default:
                    u4.d_2.h(source.c, 0L, byteCount);

                    while (byteCount > 0L) {
                        // f() on the timeout runs before every chunk, that is once per segment or
                        // partial segment written.
                        this.c.f();
                        r_2 head = source.b;
                        Intrinsics.checkNotNull(head);
                        // Example: byteCount 10000 and a full 8192-byte head give toCopy 8192,
                        // which drains the head; the next pass copies the remaining 1808 bytes
                        // from the following segment.
                        int toCopy = (int) Math.min(byteCount, head.c - head.b);
                        ((OutputStream) this.d).write(head.a, head.b, toCopy);
                        // The segment position, byteCount and source.c all move by toCopy, so the
                        // buffer's size stays consistent with its segments.
                        head.b += toCopy;
                        byteCount -= (long) toCopy;
                        source.c -= (long) toCopy;

                        if (head.b == head.c) {
                            // A drained head is replaced by head.a() and handed to s_2.a.
                            source.b = head.a();
                            s_2.a(head);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden methods do not declare
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown leaves as it is. The method never
        // returns; callers write throw rethrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}
