// Stand-in for androidx.compose.foundation.ScrollState: k = its Saver; the position in px.
package x;

public class u0_2 {
    public static final com.google.android.gms.internal.measurement.g1_2 k = new com.google.android.gms.internal.measurement.g1_2() { };

    public int value;

    public u0_2(int initial) {
        this.value = initial;
    }
}
