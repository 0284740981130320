// Stand-in for the rememberScrollState factory lambda: makes a ScrollState at the initial position.
package x;

import kotlin.jvm.functions.Function0;

public final class p0_2 implements Function0<Object> {
    private final int initial;

    public p0_2(int initial) {
        this.initial = initial;
    }

    @Override
    public Object invoke() {
        return new u0_2(initial);
    }
}
