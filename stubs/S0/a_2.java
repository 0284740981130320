// Stand-in for androidx.compose.ui.text.style.BaselineShift (value class): a = multiplier.
package S0;

public final class a_2 {
    public final float a;

    public a_2(float a) {
        this.a = a;
    }
}
