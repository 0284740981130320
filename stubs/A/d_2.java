// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus (written A.d_2).
package A;

public class d_2 implements h_2 {
}
