// Stand-in for androidx.compose.material3.ButtonDefaults: a = ContentPadding, a(...) = buttonColors.
package M;

public final class b_2 {
    public static final B.A_2 a = new B.A_2(24, 8, 24, 8);

    public static a_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, P.o_2 composer, int changed) {
        return new a_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
