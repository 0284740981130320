// Stand-in for androidx.compose.ui.draw.ClipKt: k = Modifier.clip(shape): the view clips its
// children to its outline (the shape's background).
package Ib;

public final class l_2 {
    private l_2() {
    }

    public static b0.l_2 k(b0.l_2 modifier, graphics.M_2 shape) {
        return modifier.d(new b0.l_2(view -> view.setClipToOutline(true)));
    }
}
