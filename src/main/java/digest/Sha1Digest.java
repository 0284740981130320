/*
 * Holds the running state of a SHA-1 hash and the steps that feed it, leaving padding and output
 * to the caller. Bytes enter through update, which collects them in buffer and passes each full
 * word to processWord. processWord stores words in the first 16 slots of words and calls
 * processBlock once 16 are present. processBlock expands the schedule, runs the 80 steps and adds
 * the result into h0 to h4. The caller must assign buffer and words before reset; processWord
 * always reads four bytes, so update relies on buffer being four bytes long.
 */
package digest;

import com.google.android.gms.internal.ads.jm;

public final class Sha1Digest {

    // Collects input bytes until a full word is available
    public byte[] buffer;

    // Number of bytes currently held in buffer
    public int bufferOffset;

    /**
     * Message schedule of 80 entries: slots 0 to 15 take input words, slots 16 to 79 are derived
     * in processBlock.
     */
    public int[] words;

    /**
     * Number of words already placed in the current block.
     */
    public int wordOffset;

    /**
     * Total number of input bytes processed so far.
     */
    public long byteCount;

    /**
     * Chaining value A.
     */
    public int h0;

    /**
     * Chaining value B.
     */
    public int h1;

    /**
     * Chaining value C.
     */
    public int h2;

    /**
     * Chaining value D.
     */
    public int h3;

    /**
     * Chaining value E.
     */
    public int h4;

    /**
     * process the block using the local buffer
     */
    public void processBlock() {
        // The four SHA-1 round constants, one for each group of 20 steps.
        int Y1 = 0x5a827999;
        int Y2 = 0x6ed9eba1;
        int Y3 = 0x8f1bbcdc;
        int Y4 = 0xca62c1d6;

        int[] words = this.words;
        // Each derived word is the XOR of words i-3, i-8, i-14 and i-16, rotated left by one bit.
        for (int i = 16; i < 80; i++) {
            int t = words[i - 3] ^ words[i - 8] ^ words[i - 14] ^ words[i - 16];
            words[i] = t >>> 31 | t << 1;
        }

        int A = this.h0;
        int B = this.h1;
        int C = this.h2;
        int D = this.h3;
        int E = this.h4;
        int index = 0;

        // Steps 0 to 19 with the choice function. Each pass unrolls five steps and renames the
        // working values so that A to E line up again afterwards; index advances by 5 and reaches
        // 20.
        for (int round = 0; round < 4; round++) {
            int t1 = jm.v((B & C | ~B & D) + (A << 5 | A >>> 27), words[index], Y1, E);
            // Shifting right 2 and left 30 rotates left by 30 bits.
            int b30 = B >>> 2 | B << 30;
            int t2 = jm.v((A & b30 | ~A & C) + (t1 << 5 | t1 >>> 27), words[index + 1], Y1, D);
            int a30 = A >>> 2 | A << 30;
            int t3 = jm.v((t1 & a30 | ~t1 & b30) + (t2 << 5 | t2 >>> 27), words[index + 2], Y1, C);
            E = t1 >>> 2 | t1 << 30;
            int lastIndex = index + 4;
            B = jm.v((t2 & E | ~t2 & a30) + (t3 << 5 | t3 >>> 27), words[index + 3], Y1, b30);
            D = t2 >>> 2 | t2 << 30;
            index += 5;
            A = jm.v((t3 & D | ~t3 & E) + (B << 5 | B >>> 27), words[lastIndex], Y1, a30);
            C = t3 >>> 2 | t3 << 30;
        }

        // Steps 20 to 39, using the XOR of three values.
        for (int round = 0; round < 4; round++) {
            int t1 = jm.v((A << 5 | A >>> 27) + (B ^ C ^ D), words[index], Y2, E);
            int b30 = B >>> 2 | B << 30;
            int t2 = jm.v((t1 << 5 | t1 >>> 27) + (A ^ b30 ^ C), words[index + 1], Y2, D);
            int a30 = A >>> 2 | A << 30;
            int t3 = jm.v((t2 << 5 | t2 >>> 27) + (t1 ^ a30 ^ b30), words[index + 2], Y2, C);
            E = t1 >>> 2 | t1 << 30;
            int lastIndex = index + 4;
            B = jm.v((t3 << 5 | t3 >>> 27) + (t2 ^ E ^ a30), words[index + 3], Y2, b30);
            D = t2 >>> 2 | t2 << 30;
            index += 5;
            A = jm.v((B << 5 | B >>> 27) + (t3 ^ D ^ E), words[lastIndex], Y2, a30);
            C = t3 >>> 2 | t3 << 30;
        }

        // Steps 40 to 59, using the majority of three values.
        for (int round = 0; round < 4; round++) {
            int t1 = jm.v(((C | D) & B | C & D) + (A << 5 | A >>> 27), words[index], Y3, E);
            int b30 = B >>> 2 | B << 30;
            int t2 = jm.v(((b30 | C) & A | b30 & C) + (t1 << 5 | t1 >>> 27), words[index + 1], Y3, D);
            int a30 = A >>> 2 | A << 30;
            int t3 = jm.v(((a30 | b30) & t1 | a30 & b30) + (t2 << 5 | t2 >>> 27), words[index + 2], Y3, C);
            E = t1 >>> 2 | t1 << 30;
            int lastIndex = index + 4;
            B = jm.v(((E | a30) & t2 | E & a30) + (t3 << 5 | t3 >>> 27), words[index + 3], Y3, b30);
            D = t2 >>> 2 | t2 << 30;
            index += 5;
            A = jm.v(((D | E) & t3 | D & E) + (B << 5 | B >>> 27), words[lastIndex], Y3, a30);
            C = t3 >>> 2 | t3 << 30;
        }

        // Steps 60 to 79 use the same XOR function with the last constant; index ends at 80.
        for (int round = 0; round <= 3; round++) {
            int t1 = jm.v((A << 5 | A >>> 27) + (B ^ C ^ D), words[index], Y4, E);
            int b30 = B >>> 2 | B << 30;
            int t2 = jm.v((t1 << 5 | t1 >>> 27) + (A ^ b30 ^ C), words[index + 1], Y4, D);
            int a30 = A >>> 2 | A << 30;
            int t3 = jm.v((t2 << 5 | t2 >>> 27) + (t1 ^ a30 ^ b30), words[index + 2], Y4, C);
            E = t1 >>> 2 | t1 << 30;
            int lastIndex = index + 4;
            B = jm.v((t3 << 5 | t3 >>> 27) + (t2 ^ E ^ a30), words[index + 3], Y4, b30);
            D = t2 >>> 2 | t2 << 30;
            index += 5;
            A = jm.v((B << 5 | B >>> 27) + (t3 ^ D ^ E), words[lastIndex], Y4, a30);
            C = t3 >>> 2 | t3 << 30;
        }

        // The sums wrap modulo 2 to the 32 through int overflow.
        h0 += A;
        h1 += B;
        h2 += C;
        h3 += D;
        h4 += E;

        // Clearing the 16 input slots matters for padding: the caller writes only words 14 and 15,
        // so the slots it skips must already be zero.
        wordOffset = 0;

        for (int i = 0; i < 16; i++) {
            words[i] = 0;
        }
    }

    /**
     * Process 4 bytes into 1 word.
     *
     * @param array  array of bytes
     * @param offset use bytes starting at offset
     */
    public void processWord(int offset, final byte[] array) {
        // Big-endian: bytes 0x12, 0x34, 0x56, 0x78 give 0x12345678. The first byte needs no mask
        // because its sign-extended bits are shifted past bit 31.
        int word = (array[offset] << 24) | ((array[offset + 1] & 0xff) << 16);
        word |= (array[offset + 2] & 0xff) << 8;
        word |= array[offset + 3] & 0xff;

        this.words[this.wordOffset] = word;

        // The 16th word fills the block; processBlock then sets wordOffset back to 0.
        if (++this.wordOffset == 16) {
            this.processBlock();
        }
    }

    /**
     * Resets all variables to their initial values
     */
    public void reset() {
        // Throws NullPointerException if buffer or words was never assigned. It sets the standard
        // SHA-1 initial chaining values and, unlike processBlock, clears all 80 words.
        this.byteCount = 0;
        this.bufferOffset = 0;
        for (int i = 0; i < this.buffer.length; i++) {
            this.buffer[i] = 0;
        }

        /*
         * Initialize A-E variables
         */
        this.h0 = 0x67452301;
        this.h1 = 0xefcdab89;
        this.h2 = 0x98badcfe;
        this.h3 = 0x10325476;
        this.h4 = 0xc3d2e1f0;
        this.wordOffset = 0;

        for (int i = 0; i != this.words.length; i++) {
            this.words[i] = 0;
        }
    }

    /**
     * Adds a single byte, processing a word once the buffer is full
     *
     * @param in input byte to be added
     */
    public void update(final byte in) {
        byte[] buffer = this.buffer;
        buffer[this.bufferOffset++] = in;
        // When the buffer fills, its word is processed and the buffer is reused from the start.
        if (this.bufferOffset == buffer.length) {
            this.processWord(0, buffer);
            this.bufferOffset = 0;
        }
        // Counts every byte, padding included; processWord counts nothing, so callers that bypass
        // update must add to byteCount themselves.
        this.byteCount++;
    }
}
