// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Exit: a is the Enter it ends (written A.g_2).
package A;

public class g_2 implements h_2 {
    public f_2 a;
}
