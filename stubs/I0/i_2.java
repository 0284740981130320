// Stand-in for androidx.compose.ui.text.LinkAnnotation.Clickable(tag, styles, linkInteractionListener).
package I0;

public final class i_2 extends k_2 {
    public final String tag;
    public final D_2 styles;
    public final androidx.compose.ui.text.LinkInteractionListener listener;

    public i_2(String tag, D_2 styles, androidx.compose.ui.text.LinkInteractionListener listener) {
        this.tag = tag;
        this.styles = styles;
        this.listener = listener;
    }
}
