/*
 * Contract for a random-access byte source: position, length, end-of-file test, single and bulk
 * reads, and seeking to an absolute offset.
 */
package app.cache;

import java.io.Closeable;
import java.io.IOException;

public interface SeekableStream extends Closeable
{
    long getPosition() throws IOException;

    boolean isEof() throws IOException;

    long length();

    int read() throws IOException;

    int read(final byte[] p0, final int p1, final int p2) throws IOException;

    void seek(final long p0) throws IOException;
}
