// Stand-in for androidx.compose.ui.text.AnnotatedString: its text.
package text;

public class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
