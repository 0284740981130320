/*
 * Fills a LazyRow scope from the current value of items. The list is read once per call, and its
 * size becomes the item count. The key source and the PagerItemRenderer both get that same list,
 * so they cannot disagree on its length.
 */
package app.billing;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LazyListContent implements eb.c_2 {
    public final P.W_2 items;
    public final int count;
    public final kotlinx.coroutines.flow.MutableStateFlow selected;

    public LazyListContent(P.W_2 items, int n, kotlinx.coroutines.flow.MutableStateFlow selected) {
        this.items = items;
        this.count = n;
        this.selected = selected;
    }

    @Override
    public final Object g(Object object) {
        C.g_2 scope = (C.g_2) object;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        // items must hold a List; an empty list registers zero entries with scope.c.a.
        List list = (List) items.getValue();
        int n = list.size();
        A0.a_2 itemType = new A0.a_2(list, 2);
        PagerItemRenderer pagerItemRenderer = new PagerItemRenderer(list, count, selected);
        X.a_2 itemContent = new X.a_2(-1091073711, pagerItemRenderer, true);
        C.f_2 interval = new C.f_2(itemType, itemContent);
        scope.c.a(n, interval);
        return Unit.INSTANCE;
    }
}
