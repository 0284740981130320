/*
 * Lazy-list item lambda that draws the product at each index as AppUtils.productCard with the
 * given width and action flow. It adds a 16-unit spacer before the first item and after every
 * item, so items are separated and padded at both ends.
 */
package app.billing;

import kotlin.Unit;

import java.util.List;

import K5.AppUtils;

public final class PagerItemRenderer extends fb.j implements eb.g_2 {
    public final List $items;
    public final int $width;
    public final kotlinx.coroutines.flow.MutableStateFlow $onAction;

    public PagerItemRenderer(List $items, int $width, kotlinx.coroutines.flow.MutableStateFlow $onAction) {
        super(4);
        this.$items = $items;
        this.$width = $width;
        this.$onAction = $onAction;
    }

    @Override
    public final Object h(Object o1, Object o2, Object o3, Object o4) {
        C.c_2 items = (C.c_2) o1;
        int index = ((Number) o2).intValue();
        P.o_2 composer = (P.o_2) o3;
        int $changed = ((Number) o4).intValue();
        int dirty;
        // Bits 0x6 unset means the caller gave no change info for items; composer.f decides
        // between 4 (changed) and 2 (same).
        if (($changed & 6) == 0) {
            dirty = (composer.f(items) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The index bits are filled the same way (32 changed, 16 same); the body is skipped only
        // when the masked value is 146, e.g. 2 | 16 | 128, and composer.y() is true.
        if (((($changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            // index must be within $items, or get() throws IndexOutOfBoundsException, so the
            // list's item count has to match its size.
            Product product = (Product) this.$items.get(index);
            composer.R(81754716);
            composer.R(-1937025509);
            b0.i_2 modifier$iv = b0.i_2.a;
            // Only the first item gets the leading spacer; the trailing spacer below follows every
            // item.
            if (index == 0) {
                t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.d(modifier$iv, 16));
            }
            composer.p(false);
            AppUtils.productCard(this.$width, product, this.$onAction, composer, 0);
            t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.d(modifier$iv, 16));
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
