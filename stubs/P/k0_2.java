// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: holds the restart block the code sets.
// The plain runtime recomposes by running the whole content again, so the block is only kept.
package P;

public final class k0_2 {
    /** updateScope block */
    public Object d;
}
