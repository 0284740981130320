// Stand-in for androidx.compose.ui.graphics.Shape (marker: the shapes here are G.d_2 and H_2.a).
package graphics;

public interface M_2 {
}
