// Stand-in for PainterResources_androidKt: v = painterResource(id).
package t5;

public final class a_2 {
    public static n0.b_2 v(int id, P.o_2 composer, int changed) {
        return new n0.b_2(id);
    }
}
