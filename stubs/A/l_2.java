// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release: a is the Press it ends (written A.l_2).
package A;

public class l_2 implements h_2 {
    public k_2 a;
}
