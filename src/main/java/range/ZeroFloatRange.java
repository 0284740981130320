/*
 * Stateless value for the range 0.0..0.0: every instance equals every other, and the hash combines
 * the hash of 0.0f twice with multiplier 31.
 */
package range;

public final class ZeroFloatRange {
    public boolean equals(Object obj) {
        return obj instanceof ZeroFloatRange;
    }

    public int hashCode() {
        int prime = 31;
        int hashCode1 = Float.valueOf(0).hashCode();
        int hashCode2 = Float.valueOf(0).hashCode();
        return hashCode1 * prime + hashCode2;
    }

    public String toString() {
        return 0.0f + ".." + 0.0f;
    }

}
