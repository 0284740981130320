// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (static): a key with a default
// factory; the composer hands out the provided value or the default.
package P;

public class L0_2 {
    private final Object factory;

    public L0_2(Object defaultFactory) {
        this.factory = defaultFactory;
    }

    /** The default value, read when nothing was provided. */
    public Object a(o_2 composer) {
        if (factory instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) factory).invoke();
        }
        return null;
    }
}
