/*
 * Resolves an integer shape kind to a concrete shape for the current composition. The Shapes value
 * comes from composer.k with key a. w.f_2.b turns the kind into an index from 0 to 10. Each index
 * yields one of three things: one of the five Shapes slots as it is, a slot rewritten by b or by
 * an inline G.d_2.a call, or one of the fixed shapes G.e_2.a and graphics.H_2.a.
 */
package M;

import P.L0_2;

import graphics.M_2;

import kotlin.NoWhenBranchMatchedException;

public abstract class B_2 {
    /**
     * Key for the Shapes value, built from k_2.m; a(int, composer) casts whatever composer.k
     * returns for it to Shapes.
     */
    public static final L0_2 a = new L0_2(k_2.m);

    public static final M_2 a(int shapeKind, P.o_2 composer) {
        M_2 shape;
        Shapes shapes = (Shapes) composer.k(a);
        // Index 6 calls G.d_2.a directly, with zero G.b_2 values as its second and fourth
        // arguments and mask 6, while b uses the third and fourth with mask 3; any index outside 0
        // to 10 throws NoWhenBranchMatchedException.
        switch (w.f_2.b(shapeKind)) {
            case 0:
                shape = shapes.extraLarge;
                break;
            case 1:
                shape = b(shapes.extraLarge);
                break;
            case 2:
                shape = shapes.extraSmall;
                break;
            case 3:
                shape = b(shapes.extraSmall);
                break;
            case 4:
                shape = G.e_2.a;
                break;
            case 5:
                shape = shapes.large;
                break;
            case 6:
                shape = G.d_2.a(shapes.large, new G.b_2(0.0F), null, new G.b_2(0.0F), 6);
                break;
            case 7:
                shape = b(shapes.large);
                break;
            case 8:
                shape = shapes.medium;
                break;
            case 9:
                shape = graphics.H_2.a;
                break;
            case 10:
                shape = shapes.small;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return shape;
    }

    /**
     * Returns G.d_2.a of the shape with a null second argument, zero G.b_2 values as the third and
     * fourth, and mask 3; cases 1, 3 and 7 of a use it.
     */
    public static final G.d_2 b(G.d_2 shape) {
        G.b_2 zero = new G.b_2(0.0F);
        return G.d_2.a(shape, null, new G.b_2(0.0F), zero, 3);
    }
}
