// Stand-in for kotlin.jvm.functions.Function2 under the R8 name eb.e_2: its invoke is written i.
package eb;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
