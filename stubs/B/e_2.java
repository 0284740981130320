// Stand-in for androidx.compose.foundation.layout.Arrangement: a = Start/Top.
package B;

public final class e_2 {
    public static final b_2 a = new b_2();
}
