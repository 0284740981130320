// Stand-in for kotlin.jvm.functions.Function0 under the R8 name eb.a_2: its invoke is written b.
package eb;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
