// Stand-in for the material3 composition locals LocalColorScheme (a, a light scheme) and
// LocalTonalElevationEnabled (b, true).
package M;

import P.L0_2;

public final class l_2 {
    public static final L0_2 a = new L0_2((eb.a_2) () -> new j(0xFFFFFFFFL << 32, 0xFF6750A4L << 32));
    public static final L0_2 b = new L0_2((eb.a_2) () -> Boolean.TRUE);

    private l_2() {
    }
}
