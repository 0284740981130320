// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller: remembers the
// scope of rememberCoroutineScope.
package P;

public final class w_2 {
    public final ub.e_2 b;

    public w_2(ub.e_2 scope) {
        this.b = scope;
    }
}
