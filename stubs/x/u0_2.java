// Stand-in for androidx.compose.foundation.ScrollState: k = its Saver; the position in px.
package x;

public class u0_2 {
    public static final Object k = new Object();

    public int value;

    public u0_2(int initial) {
        this.value = initial;
    }
}
