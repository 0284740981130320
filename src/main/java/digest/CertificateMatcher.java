/*
 * Decides through F whether a certificate holder matches a selector built from type, serialNumber
 * and keyId. A byte array argument is compared directly with keyId. Otherwise a non-null
 * serialNumber selects the serial check, and keyId is used only when serialNumber is null. The key
 * check reads the identifier from the holder's extension when one is present. Without it, the
 * check computes a SHA-1 over the encoded public key by driving Sha1Digest's fields and methods
 * inline, padding and length included.
 */
package digest;

import Pb.l_2;
import Pb.p_2;
import Pb.r_2;

import com.google.android.gms.internal.measurement.h1_2;

import hc.d_2;
import hc.g_2;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

import tc.c_2;

public final class CertificateMatcher implements c_2 {
    public final fc.c_2 type;
    public final BigInteger serialNumber;
    public final byte[] keyId;

    /**
     * Stores the three references as given; any may be null, and which ones are null decides the
     * path F takes.
     */
    public CertificateMatcher(fc.c_2 type, BigInteger serialNumber, final byte[] keyId) {
        this.type = type;
        this.serialNumber = serialNumber;
        this.keyId = keyId;
    }

    // Matches by issuer and serial number, otherwise by the subject key identifier.
    public boolean F(jc.b_2 holder) {

        // The argument is first tested as a raw byte array and, if it is one, compared by content
        // with keyId.
        if ((Object)holder instanceof byte[]) {
            return Arrays.equals(keyId, (byte[])(Object)holder);
        } else  if (holder != null && serialNumber != null) {
            // With a serial number set, keyId is never consulted: a type or serial mismatch falls
            // through to false.
            g_2 tbsData = holder.b.c;
            if (tbsData.g.equals(type)) {
                l_2 certSN = tbsData.d;
                int sign = certSN.c;
                byte[] bytes = certSN.b;
                // Cheap first test: the int from l_2.A must equal the low 32 bits of serialNumber
                // before the raw bytes are read as a big-endian two's complement BigInteger and
                // compared in full.
                int value = l_2.A(sign, bytes);
                if (value == serialNumber.intValue() && new BigInteger(bytes).equals(serialNumber)) {
                    return true;
                }
            }
            return false;
        } else if (holder != null && keyId != null) {
            d_2 extensions = holder.c;
            // A missing extension table and a missing entry both leave extValue null, which leads
            // to the hashing path.
            hc.c_2 extValue = extensions != (d_2)null ? (hc.c_2)extensions.b.get(hc.c_2.f) : null;

            // 20 bytes, the length of a SHA-1 result.
            byte[] keyID = new byte[20];
            if (extValue == null) {
                org.bouncycastle.asn1.a_2 pubKeyData = holder.b.c.k;

                // No key identifier extension: use the SHA-1 hash of the encoded public key.
                Sha1Digest digest = new Sha1Digest();

                // Sha1Digest has no constructor that sets these, so its one-word buffer and
                // 80-entry schedule must exist before reset clears them.
                digest.buffer = new byte[4];
                digest.bufferOffset = 0;
                digest.words = new int[80];
                digest.reset();

                byte[] charBytes;
                try {
                    charBytes = pubKeyData.n();
                } catch (IOException ex) {
                    // If the key cannot be encoded, a zero-length array stands in for the hash, so
                    // only a zero-length keyId matches.
                    keyID = new byte[0];
                    return Arrays.equals(keyId, keyID);
                }

                int length = charBytes.length;
                {
                    int offset = 0;

                    int in_off = offset;
                    int inLen = length;

                    // Right after reset bufferOffset is 0, so this loop runs only when a word is
                    // partly filled; it feeds single bytes up to a word boundary.
                    while (digest.bufferOffset != 0 && inLen > 0) {
                        digest.update(charBytes[in_off++]);
                        inLen--;
                    }

                    /*
                     * add full words.
                     */
                    while (inLen > digest.buffer.length) {
                        // Whole words go straight to processWord, bypassing update, so byteCount
                        // is advanced by hand. The test is strict: for 8 bytes one word goes this
                        // way and the last 4 go through update, which processes them once the
                        // buffer fills.
                        digest.processWord(in_off, charBytes);

                        in_off += digest.buffer.length;
                        inLen -= digest.buffer.length;
                        digest.byteCount += digest.buffer.length;
                    }

                    /*
                     * add any remaining bytes.
                     */
                    while (inLen > 0) {
                        digest.update(charBytes[in_off++]);
                        inLen--;
                    }
                }

                // Taken before padding because update also counts padding bytes; 10 input bytes
                // give 80 bits. A 0x80 byte is then appended as the first padding byte.
                final long bitLength = digest.byteCount << 3;

                // Add the pad bit and zero out the rest of the buffer.
                digest.update((byte) -128);

                // Wait til the buffer is empty, zero out the rest.
                while (digest.bufferOffset != 0) {
                    // Zero bytes complete the current word.
                    digest.update((byte) 0);
                }

                /*
                 * process the block.
                 */
                if (digest.wordOffset > 14) {
                    // Words 14 and 15 must hold the length; if 15 words are already used they
                    // cannot, so this block is processed first and the length goes into a fresh,
                    // zeroed block.
                    digest.processBlock();
                }

                // High and low 32-bit halves of the bit length; for 80 bits these are 0 and 80.
                digest.words[14] = (int) (bitLength >>> 32);
                digest.words[15] = (int) bitLength;

                digest.processBlock();

                int outEndOffset = 0;

                // The five chaining values are written through s4.b_2.k at offsets 0, 4, 8, 12 and
                // 16, filling all 20 bytes.
                s4.b_2.k(digest.h0, outEndOffset, keyID);
                s4.b_2.k(digest.h1, outEndOffset + 4, keyID);
                s4.b_2.k(digest.h2, outEndOffset + 8, keyID);
                s4.b_2.k(digest.h3, outEndOffset + 12, keyID);
                s4.b_2.k(digest.h4, outEndOffset + 16, keyID);
                digest.reset();

            } else {
                r_2 id = null;
                try {
                    // The extension's octets are parsed and the inner bytes become the key id; a
                    // parse failure is thrown as IllegalArgumentException rather than returned as
                    // false.
                    id = r_2.v(extValue.d.b);

                    keyID = p_2.A(id).b;
                } catch (IOException ex) {
                    throw new IllegalArgumentException("can't convert extension: " + ex);
                }
            }

            return Arrays.equals(keyId, keyID);
        }

        // Reached for a null holder, or when serialNumber and keyId are both null.
        return false;
    }

    public Object clone() {
        // The copy shares this matcher's keyId array and BigInteger.
        return new CertificateMatcher(type, serialNumber, keyId);
    }

    public boolean equals(Object o) {
        if (!(o instanceof CertificateMatcher)) {
            return false;
        }
        CertificateMatcher other = (CertificateMatcher) o;
        byte[] otherKeyID = other.keyId;
        // keyId is compared by content, and each field may be null on both sides.
        return Arrays.equals(keyId, otherKeyID) &&
                (serialNumber != null ? serialNumber.equals(other.serialNumber) : other.serialNumber == null) &&
                (type != null ? type.equals(other.type) : other.type == null);
    }

    public int hashCode() {
        // Null fields leave the XOR unchanged.
        int code = h1_2.q(keyId);
        if (serialNumber != null) {
            code ^= serialNumber.hashCode();
        }
        if (type != null) {
            code ^= type.hashCode();
        }
        return code;
    }
}
