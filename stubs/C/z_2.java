// Stand-in for androidx.compose.foundation.lazy.LazyListState: the first visible item and its offset
// (all items are shown, so these only record what was asked).
package C;

public final class z_2 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
}
