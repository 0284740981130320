// Stand-in for androidx.compose.ui.text.style.TextGeometricTransform: c = its default (no change to the text).
package S0;

public final class k_2 {
    public static final k_2 c = new k_2();
}
