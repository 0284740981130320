// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press (written A.k_2).
package A;

public class k_2 implements h_2 {
}
