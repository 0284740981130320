// Stand-in for kotlin.ranges.IntProgression under the name range.IntProgression: base of the pasted range.IntRange,
// holding first, last and step.
package range;

public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
