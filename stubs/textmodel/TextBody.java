// Stand-in for the office engine's placeholder text body (textmodel.TextBody): the text content and
// its style, both let go of when a placeholder is cleared.
package textmodel;

public class TextBody {
    public Object content;
    public Object style;
}
