// Stand-in for RowKt.rowMeasurePolicy.
package B;

public final class E_2 {
    public static G_2 a(b_2 arrangement, b0.c_2 verticalAlignment, P.o_2 composer, int changed) {
        return new G_2(verticalAlignment.gravity);
    }
}
