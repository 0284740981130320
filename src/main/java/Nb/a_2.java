/*
 * Static initialization stores in a the bytes of the standard 64-character Base64 alphabet, taken
 * from field b of the object B6.b_2.t returns.
 */
package Nb;

public abstract class a_2 {
    public static final byte[] a;

    // Standard and URL-safe Base64 alphabets
    static {
        j byteString = j.f;

        a = B6.b_2.t("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").b;
        B6.b_2.t("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
