// Stand-in for androidx.compose.foundation.pager.PagerState: the current page lives in a state, so
// a page change runs the content again. j() = currentPage, g = animateScrollToPage (goes at once).
package E;

public abstract class F_2 {
    public final P.W_2 page;

    protected F_2(int initialPage) {
        page = new P.W_2(initialPage);
    }

    public int j() {
        return (Integer) page.getValue();
    }

    public abstract int pageCount();

    public static Object g(F_2 state, int target, Object continuation) {
        int count = state.pageCount();
        int clamped = Math.max(0, count > 0 ? Math.min(target, count - 1) : target);
        state.page.setValue(clamped);
        return kotlin.Unit.INSTANCE;
    }
}
