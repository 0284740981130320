// Stand-in for androidx.compose.ui.unit.TextUnitType.
package U0;

public final class m_2 {
}
