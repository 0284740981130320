/*
 * Serves a read-only file as a seekable byte stream in 4096-byte pages aligned to multiples of
 * 4096. seek finds the page holding the target offset, takes it from the LruCache2 page cache or
 * reads it from the RandomAccessFile, and makes it the current buffer. read, skip, peek and rewind
 * then move bufferPos and position together inside that page, and call seek again when the page
 * runs out. After each insertion the cache holds at most 1000 pages, and it hands each evicted
 * page array back through spareBuffer so the next miss reuses it instead of allocating.
 */
package app.cache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class CachedFileStream extends InputStream implements SeekableStream
{
    public final int bufferSize;
    /**
     * Clearing the low 12 bits maps an offset to the start of its page: 10000 & -4096 is 8192.
     */
    public final long alignMask;
    public final int cacheCapacity;
    /**
     * Page array released by the cache on eviction; seek takes it on the next miss and nulls the
     * field so the same array is not handed out twice.
     */
    public byte[] spareBuffer;
    public final LruCache2 pageCache;
    public final RandomAccessFile raf;
    public final long length;

    /**
     * File offset of buffer[0]; every method that moves the stream keeps position equal to
     * bufferStart + bufferPos.
     */
    public long bufferStart;
    public byte[] buffer;
    public int bufferPos;
    public long position;

    public CachedFileStream(final File file) throws IOException {
        this.bufferSize = 4096;
        this.alignMask = -4096L;
        this.cacheCapacity = 1000;
        this.spareBuffer = null;
        this.pageCache = new LruCache2(this);
        // -1 matches no aligned page start, so the constructor's seek(0) is forced to load page 0.
        this.bufferStart = -1L;
        this.buffer = new byte[4096];
        this.bufferPos = 0;
        this.raf = new RandomAccessFile(file, "r");
        this.length = file.length();
        this.seek(this.position = 0L);
    }

    @Override
    public final void seek(final long newPosition) throws IOException {
        // Example: newPosition 10000 gives pageStart 8192 and, below, bufferPos 1808; a target
        // inside the current page skips the lookup and only moves bufferPos.
        final long pageStart = this.alignMask & newPosition;
        if (pageStart != this.bufferStart) {
            final Long key = pageStart;
            // The cache map is access-ordered, so get also marks this page as most recently used.
            byte[] page = (byte[]) this.pageCache.get((Object) key);
            if (page == null) {
                final RandomAccessFile raf = this.raf;
                raf.seek(pageStart);
                page = this.spareBuffer;
                if (page != null) {
                    this.spareBuffer = null;
                }
                else {
                    page = new byte[this.bufferSize];
                }
                int read;
                // RandomAccessFile.read may return fewer bytes than asked, so the loop repeats
                // until the page is full or the file ends; bytes past the end keep whatever the
                // array already held.
                for (int offset = 0; offset < this.bufferSize; offset += read) {
                    read = raf.read(page, offset, this.bufferSize - offset);
                    if (read < 0) {
                        break;
                    }
                }
                // Inserting can evict the eldest page, whose array then lands in spareBuffer for
                // the next miss.
                this.pageCache.put(pageStart, page);
            }
            this.bufferStart = pageStart;
            this.buffer = page;
        }
        this.bufferPos = (int)(newPosition - this.bufferStart);
        this.position = newPosition;
    }

    public final void rewind(final int n) throws IOException {
        this.seek(this.position - n);
    }

    @Override
    public final int available() {
        // Clamped to Integer.MAX_VALUE because the remaining byte count is a long.
        return (int)Math.min(this.length - this.position, 2147483647L);
    }

    @Override
    public final void close() throws IOException {
        this.raf.close();
        this.pageCache.clear();
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final boolean isEof() throws IOException {
        return this.peek() == -1;
    }

    @Override
    public final long length() {
        return this.length;
    }

    /**
     * Returns the next byte without consuming it; rewinding by one stays on the same page even
     * after reading a page's last byte, e.g. position 4096 goes back to 4095 in page 0.
     */
    public final int peek() throws IOException {
        final int read = this.read();
        if (read != -1) {
            this.rewind(1);
        }
        return read;
    }

    @Override
    public final int read() throws IOException {
        final long position = this.position;
        if (position >= this.length) {
            return -1;
        }
        // bufferPos reaches bufferSize only after the last byte of a page is consumed; seeking to
        // the current position then loads the next page, e.g. position 4096 gets page 4096 with
        // bufferPos 0.
        if (this.bufferPos == this.bufferSize) {
            this.seek(position);
        }
        ++this.position;
        return this.buffer[this.bufferPos++] & 0xFF;
    }

    @Override
    public final int read(final byte[] array) throws IOException {
        return this.read(array, 0, array.length);
    }

    @Override
    public final int read(final byte[] array, final int n, final int n2) throws IOException {
        final long position = this.position;
        final long length = this.length;
        if (position >= length) {
            return -1;
        }
        if (this.bufferPos == this.bufferSize) {
            this.seek(position);
        }
        // Copies only within the current page, so callers may get fewer than n2 bytes and must
        // loop; near end of file the count is capped too, e.g. length 5000 at position 4096
        // returns at most 904.
        int n3 = Math.min(this.bufferSize - this.bufferPos, n2);
        final long position2 = this.position;
        if (length - position2 < this.bufferSize) {
            n3 = Math.min(n3, (int)(length - position2));
        }
        System.arraycopy(this.buffer, this.bufferPos, array, n, n3);
        this.bufferPos += n3;
        this.position += n3;
        return n3;
    }

    @Override
    public final long skip(long n) throws IOException {
        final long position = this.position;
        long length;
        // Clamps the skip to the bytes left, so skipping past end of file lands exactly at length.
        if ((length = this.length) - position < n) {
            n = length - position;
        }
        length = position + n;
        // Leaving the page needs seek; landing exactly on bufferSize is left to the next read,
        // which loads the following page.
        if (n >= this.bufferSize || n + this.bufferPos > this.bufferSize) {
            this.seek(length);
            return n;
        }
        this.bufferPos += (int)n;
        this.position = length;
        return n;
    }
}
