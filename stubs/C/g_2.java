// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (the LazyListScope):
// c = its intervals; c.a(count, interval) adds count items.
package C;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public static final class Intervals {
        final List<Object[]> list = new ArrayList<>();

        public void a(int count, f_2 interval) {
            list.add(new Object[]{count, interval});
        }
    }

    public final Intervals c = new Intervals();

    /** Runs every item's content in order. */
    public void show(P.o_2 composer) {
        for (Object[] entry : c.list) {
            int count = (Integer) entry[0];
            f_2 interval = (f_2) entry[1];
            for (int i = 0; i < count; i++) {
                composer.R(i);
                interval.item.invoke(c_2.INSTANCE, i, composer, 0);
                composer.p(false);
            }
        }
    }
}
