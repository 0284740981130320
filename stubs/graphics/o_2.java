// Stand-in for androidx.compose.ui.graphics.Canvas: a marker for the drawing surface.
package graphics;

public interface o_2 {
}
