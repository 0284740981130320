// Stand-in for ComposableLambdaKt: b = rememberComposableLambda (a fresh lambda per pass does the same).
package X;

public final class b_2 {
    public static a_2 b(int key, Object block, P.o_2 composer) {
        return new a_2(key, block, true);
    }
}
