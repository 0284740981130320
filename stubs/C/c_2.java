// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (receiver of an item's content).
package C;

public final class c_2 {
    public static final c_2 INSTANCE = new c_2();
}
