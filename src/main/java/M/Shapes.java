/*
 * Value type holding five G.d_2 shape slots, extraSmall through extraLarge, which the no-argument
 * constructor fills from z_2's fields a to e. equals, hashCode and toString all use the five slots
 * in the same order, so equal instances get equal hashes. B_2 reads an instance of this type
 * through composer.k and picks one slot for each shape kind.
 */
package M;

import kotlin.jvm.internal.Intrinsics;

public final class Shapes {

    public final G.d_2 extraSmall;
    public final G.d_2 small;
    public final G.d_2 medium;
    public final G.d_2 large;
    public final G.d_2 extraLarge;

    public Shapes() {
        G.d_2 extraSmall = z_2.a;
        G.d_2 small = z_2.b;
        G.d_2 medium = z_2.c;
        G.d_2 large = z_2.d;
        G.d_2 extraLarge = z_2.e;

        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shapes)) {
            return false;
        }

        Shapes shapes = (Shapes) other;

        // Two Shapes are equal only when all five slots compare equal through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.extraSmall, shapes.extraSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.small, shapes.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, shapes.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, shapes.large)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLarge, shapes.extraLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes with multiplier 31, from extraSmall to extraLarge: ((((xs × 31 +
        // s) × 31 + m) × 31 + l) × 31 + xl), so the same shapes in different slots give a
        // different hash.
        return this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each slot appears through its own toString, in declaration order, inside Shapes(...).
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ')';
    }
}
