// Stand-in for androidx.compose.ui.Alignment.Vertical.
package b0;

public class c_2 extends a_2 {
    public c_2(int gravity) {
        super(gravity);
    }
}
