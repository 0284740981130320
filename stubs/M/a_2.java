// Stand-in for androidx.compose.material3.ButtonColors: container and content colors (Color longs).
package M;

public final class a_2 {
    public final long containerColor, contentColor, disabledContainerColor, disabledContentColor;

    public a_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
