/*
 * Subclass of b_2 that only forwards its q_2 extras to the superclass constructor.
 */
package La;

import Aa.q_2;

import Ja.b_2;

public final class a_2 extends b_2 {
    public a_2(q_2 extras) {
        super(extras);
    }
}
