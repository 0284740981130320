// Stand-in for LazyListStateKt: a = rememberLazyListState.
package C;

public final class C_2 {
    public static z_2 a(P.o_2 composer) {
        Object state = composer.H();
        if (!(state instanceof z_2)) {
            state = new z_2();
            composer.a0(state);
        }
        return (z_2) state;
    }
}
