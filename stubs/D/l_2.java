// Stand-in for the scroll block of LazyListState.animateScrollToItem/scrollBy (D.l_2): the
// distance in px to scroll.
package D;

public final class l_2 {
    public final Object density;
    public final Object scrollScope;
    public final int distance;

    public l_2(Object density, Object scrollScope, int distance, Object continuation) {
        this.density = density;
        this.scrollScope = scrollScope;
        this.distance = distance;
    }
}
