// Stand-in for the office engine's HSLF handout/title sheet under the name
// app.slide.model.PdfLoadTask (not a PDF task): a record-backed sheet the slide show keeps.
package app.slide.model;

import org.apache.poi.hslf.record.SheetContainer;

public abstract class PdfLoadTask extends SheetBase {
    public PdfLoadTask(SheetContainer slide, int index) {
        super(slide, index);
    }
}
