// Stand-in for androidx.compose.foundation.ScrollingLayoutElement: holds the scroll state (the
// plain views show all content, so nothing scrolls).
package androidx.compose.foundation;

public final class d_2 {
    public final x.u0_2 state;
    public final boolean reverse;
    public final boolean vertical;

    public d_2(x.u0_2 state, boolean reverse, Object flingBehavior, boolean vertical) {
        this.state = state;
        this.reverse = reverse;
        this.vertical = vertical;
    }
}
