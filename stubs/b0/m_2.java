// Stand-in for androidx.compose.ui.ComposedModifierKt: c = materializeModifier (nothing to resolve).
package b0;

public final class m_2 {
    public static l_2 c(P.o_2 composer, l_2 modifier) {
        return modifier;
    }
}
