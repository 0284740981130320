// Stand-in for androidx.compose.material3.RippleKt: a = ripple(bounded, radius, color); the plain
// runtime draws no ripple, so it answers a plain indication.
package M;

public final class x_2 {
    private x_2() {
    }

    public static x.b0_2 a(float radius, P.o_2 composer, int changed, int defaults) {
        return new x.b0_2() { };
    }
}
