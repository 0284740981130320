// Stand-in for the office engine's text highlight of a document (highlight.DefaultHighlight): made
// for the document access it marks text in.
package highlight;

import app.document.DocumentAccess;
import app.document.Highlight;

public class DefaultHighlight extends Highlight {
    public final DocumentAccess access;

    public DefaultHighlight(DocumentAccess access) {
        this.access = access;
    }
}
