// Stand-in for the office engine's HSLF sheet (app.slide.model.Sheet; the written name
// app.slide.model.SheetBase is its record-backed form): the presentation it belongs to, its master,
// its text shapes and its drawing's shapes.
package app.slide.model;

public abstract class Sheet {
    public Presentation presentation;
    /** The drawing's shapes, in drawing order. */
    public Shape[] childShapes;

    public abstract Sheet findMaster();

    public abstract TextShape[] getShapes();

    public Shape[] getChildShapes() {
        return childShapes;
    }
}
