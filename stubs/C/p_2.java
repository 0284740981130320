// Stand-in for androidx.compose.foundation.lazy.LazyListMeasureResult: h = the density it was
// measured with.
package C;

public final class p_2 {
    public final Object h;

    public p_2(Object density) {
        this.h = density;
    }
}
