// Stand-in for ColumnKt.columnMeasurePolicy.
package B;

public final class n_2 {
    public static p_2 a(b0.b_2 horizontalAlignment, P.o_2 composer, int changed) {
        return new p_2(horizontalAlignment.gravity);
    }
}
