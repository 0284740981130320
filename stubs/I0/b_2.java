// Stand-in for AnnotatedString.Builder.MutableRange(start, end, tag, item) in its defaults form:
// end stays open (Integer.MIN_VALUE) until the builder's pop closes it.
package I0;

public final class b_2 {
    public final Object item;
    public final int start;
    public int end;

    public b_2(int start, int end, int defaults, Object item) {
        this.item = item;
        this.start = start;
        this.end = (defaults & 4) != 0 ? Integer.MIN_VALUE : end;
    }
}
