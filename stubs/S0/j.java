// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle: a colour (16 = unspecified).
package S0;

public class j {
    public final long color;

    public j(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j && ((j) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
