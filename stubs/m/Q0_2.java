// Stand-in for the compiled "set compositeKeyHash" helper: applies the key-hash setter.
package m;

public final class Q0_2 {
    public static void m(int hash, P.o_2 composer, int hash2, A0.i_2 setter) {
        setter.a(composer.currentNode(), hash2);
    }
}
