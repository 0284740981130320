// Stand-in for androidx.compose.material3.MinimumInteractiveModifier: a = the instance; a minimum
// touch size of 48 dp.
package androidx.compose.material3;

public final class MinimumInteractiveModifier extends b0.l_2 {
    public static final MinimumInteractiveModifier a = new MinimumInteractiveModifier();

    private MinimumInteractiveModifier() {
        super(v -> {
            v.setMinimumWidth(b0.l_2.px(v, 48));
            v.setMinimumHeight(b0.l_2.px(v, 48));
        });
    }
}
