// Stand-in for the material3 composition local LocalAbsoluteTonalElevation (0 dp).
package M;

import P.L0_2;

public final class s_2 {
    public static final L0_2 a = new L0_2((eb.a_2) () -> 0.0F);

    private s_2() {
    }
}
