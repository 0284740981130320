// Stand-in for kotlin.jvm.functions.Function1 under the R8 name eb.c_2: its invoke is written g.
package eb;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
