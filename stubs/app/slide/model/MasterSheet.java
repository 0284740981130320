// Stand-in for the office engine's HSLF master sheet (app.slide.model.MasterSheet): a sheet that
// slides name by id in their slide atom.
package app.slide.model;

import org.apache.poi.hslf.record.SheetContainer;

public abstract class MasterSheet extends SheetBase {
    public int id;

    public MasterSheet(SheetContainer slide, int index) {
        super(slide, index);
    }
}
