// Stand-in for androidx.compose.foundation.layout.PaddingValues: four dp values.
package B;

public final class A_2 {
    public final float start, top, end, bottom;

    public A_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
