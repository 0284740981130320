// Stand-in for androidx.compose.ui.text.LinkInteractionListener: what a tap on a link annotation runs.
// Its onClick(link) is written openWeb in the app's one listener (app.billing.OpenWebLink).
package androidx.compose.ui.text;

public interface LinkInteractionListener {
    void openWeb(I0.k_2 link);
}
