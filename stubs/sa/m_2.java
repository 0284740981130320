// Stand-in for ColorResources_androidKt: j = colorResource(id), as a Compose sRGB Color long.
package sa;

public final class m_2 {
    public static long j(int id, P.o_2 composer) {
        return ((long) composer.context.getResources().getColor(id, composer.context.getTheme())) << 32;
    }
}
