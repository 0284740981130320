/*
 * Holds a, one P.x_2 built from policy Q_2.h and factory k_2.n.
 */
package M;

import P.Q_2;

public abstract class D_2 {
    public static final P.x_2 a;

    static {
        k_2 factory = k_2.n;
        Q_2 policy = Q_2.h;
        a = new P.x_2(policy, factory);
    }
}
