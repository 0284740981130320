// Stand-in for androidx.compose.ui.text.font.FontWeight: a = weight; d = Normal, f = Medium, g = Bold.
package M0;

public final class l_2 {
    public static final l_2 d = new l_2(400);
    public static final l_2 f = new l_2(500);
    public static final l_2 g = new l_2(700);

    public final int a;

    public l_2(int a) {
        this.a = a;
    }
}
