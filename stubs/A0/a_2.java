// Stand-in for the item-type lambda of LazyListScope.items(list): gives null (one type for all).
package A0;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Object, Object> {
    public final List list;

    public a_2(List list, int kind) {
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
