// Stand-in for kotlin.internal.ProgressionUtilKt.getProgressionLastElement under the written name ranges.Progressions.
package ranges;

import kotlin.internal.ProgressionUtilKt;

public final class Progressions {
    private Progressions() {
    }

    public static int lastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
