// Stand-in for the office engine's styled run of text (app.span.TextSpan; not Compose's
// AnnotatedString): it points at its style through getStyleRef().styleId.
package app.span;

public class TextSpan {
    private final StyleRef styleRef;

    public TextSpan(StyleRef styleRef) {
        this.styleRef = styleRef;
    }

    public StyleRef getStyleRef() {
        return styleRef;
    }
}
