// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its obfuscated name:
// the same class as composable.ComposableLambda.
package X;

public class a_2 extends composable.ComposableLambda {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** invoke(composer, changed) as written (the Function2 arity). */
    public Object i(Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
