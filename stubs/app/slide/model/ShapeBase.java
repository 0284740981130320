// Stand-in for the office engine's HSLF shape built on an Escher container
// (app.slide.model.ShapeBase): the shape's container, its parent shape and the sheet it lies on;
// findRecord looks up a PowerPoint record among the shape's client data.
package app.slide.model;

import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.hslf.record.HSLFEscherClientDataRecord;
import org.apache.poi.hslf.record.Record;

public abstract class ShapeBase extends Shape {
    public EscherContainerRecord container;
    public Shape parent;
    public Sheet sheet;

    public ShapeBase(EscherContainerRecord container, Shape parent) {
        this.container = container;
        this.parent = parent;
    }

    public Sheet getSheet() {
        return sheet;
    }

    public void setSheet(Sheet sheet) {
        this.sheet = sheet;
    }

    /** The first record of the given type in the shape's client data, or null. */
    public Record findRecord(long recordType) {
        for (EscherRecord child : container) {
            if (child instanceof HSLFEscherClientDataRecord) {
                for (Record record : ((HSLFEscherClientDataRecord) child).getHSLFChildRecords()) {
                    if (record.getRecordType() == recordType) {
                        return record;
                    }
                }
            }
        }
        return null;
    }

    /** Lets go of the container, the parent and the sheet. */
    public void dispose() {
        container = null;
        parent = null;
        sheet = null;
    }
}
