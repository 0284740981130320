// Stand-in for the office engine's group loader (loader.PdfLoadTask, not a PDF task): the object it
// loads into, let go of when the shape group is disposed.
package loader;

public class PdfLoadTask {
    public Object target;
}
