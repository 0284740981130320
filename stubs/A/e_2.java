// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus: a is the Focus it ends (written A.e_2).
package A;

public class e_2 implements h_2 {
    public d_2 a;
}
