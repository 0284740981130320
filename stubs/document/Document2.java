// Stand-in for the office engine's pptx slide renderer state (document.Document2, not
// app.doc.model.Document2): made with the slide data and released with it.
package document;

public class Document2 {
    private boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
