// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent.Interval: the item type
// lambda and the item content (LazyItemScope, index, composer, changed).
package C;

public final class f_2 {
    public final Object type;
    public final X.a_2 item;

    public f_2(Object type, X.a_2 item) {
        this.type = type;
        this.item = item;
    }
}
