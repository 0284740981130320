// Stand-in for androidx.compose.foundation.lazy.LazyListState: the first visible item and its offset
// (all items are shown, so these only record what was asked). h = the layout info state, g = the
// scrollable state (c = this list), b = scroll(priority, block).
package C;

public final class z_2 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public final P.W_2 h = new P.W_2(new p_2(new U0.b_2(android.content.res.Resources.getSystem().getDisplayMetrics().density)));
    public final Scrollable g = new Scrollable(this);

    /** The scrollable state of the list. */
    public static final class Scrollable {
        public final Object c;

        Scrollable(z_2 list) {
            this.c = list;
        }
    }

    /** scroll: runs the scroll block at once; the list records the distance scrolled. */
    public Object b(androidx.compose.foundation.MutatePriority priority, D.l_2 block, Object continuation) {
        firstVisibleItemScrollOffset += block.distance;
        return kotlin.Unit.INSTANCE;
    }
}
