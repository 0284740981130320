// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: a marker (no
// member is called).
package A;

public interface i_2 {
}
