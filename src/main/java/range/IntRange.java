/*
 * Closed int range on top of IntProgression, in which every empty range equals every other.
 */
package range;

public final class IntRange extends IntProgression {
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..1 equals 1..0; otherwise
            // both bounds must match.
            if (!isEmpty() || !((IntRange)other).isEmpty()) {
                IntRange range = (IntRange)other;
                if (this.first != range.first || this.last != range.last) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Every empty range hashes to -1, in line with equals.
        return isEmpty() ? -1 : 31 * this.first + this.last;
    }

    public boolean isEmpty() {
        return this.first > this.last;
    }

    public String toString() {
        return this.first + ".." + this.last;
    }

    /**
     * Empty because first exceeds last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

}
