// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel: a is the Press it ends (written A.j).
package A;

public class j implements h_2 {
    public k_2 a;
}
