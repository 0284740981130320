// Stand-in for kotlin.sequences.SequencesKt statics under the written name sequences.ViewTreeUtils:
// generateSequence (tagSequence), mapNotNull (mapTag), firstOrNull.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ViewTreeUtils {
    private ViewTreeUtils() {
    }

    public static Sequence tagSequence(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static Sequence mapTag(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
