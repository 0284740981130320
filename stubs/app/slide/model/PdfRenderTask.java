// Stand-in for the office engine's HSLF slide under the name app.slide.model.PdfRenderTask (not a
// PDF task): a record-backed sheet; the slide show keeps its slides as these.
package app.slide.model;

import org.apache.poi.hslf.record.SheetContainer;

public abstract class PdfRenderTask extends SheetBase {
    public PdfRenderTask(SheetContainer slide, int index) {
        super(slide, index);
    }
}
