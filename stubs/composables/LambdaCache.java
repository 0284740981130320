// Stand-in for ComposableLambdaKt.rememberComposableLambda under a readable name.
package composables;

public final class LambdaCache {
    public static composable.ComposableLambda remember(int key, Object block, P.o_2 composer) {
        return X.b_2.b(key, block, composer);
    }
}
