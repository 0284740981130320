// Stand-in for the office engine's record-backed HSLF sheet (app.slide.model.SheetBase): the
// sheet's container record (slide, notes or master) and its index; dispose lets go of them.
package app.slide.model;

import org.apache.poi.hslf.record.SheetContainer;

import style.StyleInfo;

public abstract class SheetBase extends Sheet {
    public SheetContainer slide;
    public int index;

    public SheetBase(SheetContainer slide, int index) {
        this.slide = slide;
        this.index = index;
    }

    @Override
    public abstract SheetBase findMaster();

    /** The master's style for a text type and level; a name and flag pick the style entry. */
    public abstract StyleInfo getMasterStyle(int textType, int level, String name, boolean flag);

    public void dispose() {
        slide = null;
        presentation = null;
        childShapes = null;
    }
}
