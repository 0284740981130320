// Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal.
package P;

public class x_2 extends L0_2 {
    public x_2(Object policy, Object defaultFactory) {
        super(defaultFactory);
    }
}
