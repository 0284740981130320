// Stand-in for androidx.compose.ui.unit.TextUnit: b = the unit types (Unspecified, Sp, Em).
package U0;

public final class l_2 {
    public static final m_2[] b = {new m_2(), new m_2(), new m_2()};
}
