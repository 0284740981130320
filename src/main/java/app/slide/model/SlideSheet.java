/*
 * Slide-level sheet that holds its text shapes in a plain array and answers master-dependent
 * questions by finding the master sheet whose id equals the master id in the slide atom, then
 * delegating to it.
 */
package app.slide.model;

import org.apache.poi.hslf.record.SheetContainer;
import org.apache.poi.hslf.record.Slide;

import style.StyleInfo;

public final class SlideSheet extends SheetBase {
    /**
     * Set from outside; getShapes returns this same array, and dispose disposes each entry and
     * then nulls it.
     */
    public TextShape[] shapes;

    public SlideSheet(SheetContainer container, int index) {
        super(container, index);

    }

    @Override
    public final void dispose() {
        super.dispose();
        TextShape[] shapes = this.shapes;
        if (shapes != null) {
            for (TextShape shape : shapes) {
                shape.dispose();
            }

            this.shapes = null;
        }

    }

    @Override
    public final SheetBase findMaster() {
        MasterSheet[] masters = this.presentation.masters;
        int masterId = ((Slide) this.slide).getSlideAtom().getMasterID();
        // Linear search; the first master with a matching id wins, and null means no master.
        for (int i = 0; i < masters.length; i++) {
            MasterSheet master = masters[i];
            if (masterId == master.id) {
                return master;
            }
        }

        return null;
    }

    @Override
    public final TextShape[] getShapes() {
        return this.shapes;
    }

    @Override
    public final StyleInfo getMasterStyle(int first, int second, String name, boolean flag) {
        SheetBase master = this.findMaster();
        // Without a master there is no style to inherit, so null is returned.
        return master == null ? null : master.getMasterStyle(first, second, name, flag);
    }
}
