// Stand-in for androidx.compose.ui.text.font.FontStyle (value class): a = 0 normal, 1 italic.
package M0;

public final class j {
    public final int a;

    public j(int a) {
        this.a = a;
    }
}
