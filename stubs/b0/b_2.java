// Stand-in for androidx.compose.ui.Alignment.Horizontal.
package b0;

public class b_2 extends a_2 {
    public b_2(int gravity) {
        super(gravity);
    }
}
