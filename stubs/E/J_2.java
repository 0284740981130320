// Stand-in for the rememberPagerState factory lambda: makes a DefaultPagerState.
package E;

import kotlin.jvm.functions.Function0;

public final class J_2 implements eb.a_2 {
    private final int page;
    private final float offset;
    private final Function0 pageCount;

    public J_2(int page, float offset, Function0 pageCount) {
        this.page = page;
        this.offset = offset;
        this.pageCount = pageCount;
    }

    @Override
    public Object b() {
        return new d_2(page, offset, pageCount);
    }
}
