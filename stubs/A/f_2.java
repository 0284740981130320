// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Enter (written A.f_2).
package A;

public class f_2 implements h_2 {
}
