// Stand-in for androidx.compose.foundation.interaction.Interaction (written A.h_2): a marker.
package A;

public interface h_2 {
}
