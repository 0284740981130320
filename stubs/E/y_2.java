// Stand-in for androidx.compose.foundation.pager.PagerScope (receiver of a page's content).
package E;

public final class y_2 {
    public static final y_2 INSTANCE = new y_2();
}
