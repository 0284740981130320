/*
 * Reads text-box layout values for a drawing shape from its Escher records and links the shape to
 * the sheet text block that holds its text. The inset getters read an option property from the OPT
 * child and convert EMUs to points, using a default when the property is absent. findTextShape
 * lazily wraps the textbox record, matches a sheet text shape by outline reference index or by
 * shape id, then merges ruler and shared records into the textbox's child array.
 * getPlaceholderType and getTextLevel build on the same wrapper and text-shape link. setSheet
 * needs the sheet's text shapes to exist, since it calls findTextShape, whose result stays cached
 * until dispose.
 */
package app.slide.model;

import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherOptRecord;
import org.apache.poi.ddf.EscherSpRecord;
import org.apache.poi.ddf.EscherTextboxRecord;
import org.apache.poi.hslf.record.EscherTextboxWrapper;
import org.apache.poi.hslf.record.OEPlaceholderAtom;
import org.apache.poi.hslf.record.OutlineTextRefAtom;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.RecordContainer;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.TextRulerAtom;

import escher.EscherUtils;
import paragraph.TextStyle;
import props.EscherProperty;

public abstract class PlaceholderShape extends ShapeBase {
    /**
     * Cached result of findTextShape; a null result is not remembered, so a failed lookup runs
     * again on the next call, while a match stays until dispose.
     */
    public TextShape textShape;
    /**
     * Wrapper over the shape's textbox child record, built on first use by either
     * getPlaceholderType or findTextShape and then reused by both.
     */
    public EscherTextboxWrapper textbox;

    public PlaceholderShape(EscherContainerRecord escherContainerRecord, Shape parent) {
        super(escherContainerRecord, parent);
    }

    // Text insets are stored in EMUs (-4085 is the OPT record); 12700 EMUs make one point.
    public final float getBottomInset() {
        EscherProperty property = (EscherProperty) EscherUtils.getOptProperty((EscherOptRecord) EscherUtils.getChildById(this.container, -4085), 132);
        int value;
        if (property == null) {
            // A missing property falls back to 45720 EMUs, which the division below turns into
            // 45720 / 12700 = 3.6 points; the top inset uses the same default.
            value = 45720;
        } else {
            value = property.value;
        }

        // Float division keeps fractions, so a stored 19050 gives 1.5 points.
        return (float) value / 12700.0F;
    }

    public final float getLeftInset() {
        EscherProperty property = (EscherProperty) EscherUtils.getOptProperty((EscherOptRecord) EscherUtils.getChildById(this.container, -4085), 129);
        int value;
        if (property == null) {
            // Left and right default to 91440 EMUs, 91440 / 12700 = 7.2 points, twice the top and
            // bottom default.
            value = 91440;
        } else {
            value = property.value;
        }

        return (float) value / 12700.0F;
    }

    public final float getRightInset() {
        EscherProperty property = (EscherProperty) EscherUtils.getOptProperty((EscherOptRecord) EscherUtils.getChildById(this.container, -4085), 131);
        int value;
        if (property == null) {
            value = 91440;
        } else {
            value = property.value;
        }

        return (float) value / 12700.0F;
    }

    @Override
    public final Sheet getSheet() {
        return this.sheet;
    }

    /**
     * Scans the textbox's child records in order and returns a code for the first record of five
     * recognized types: 1 slide number, 2 date-time, 3 generic date, 5 RTF date-time, 4 footer; -1
     * when there is no textbox or no record matches.
     */
    public final byte getPlaceholderType() {
        if (this.textbox == null) {
            EscherTextboxRecord textboxRecord = (EscherTextboxRecord) EscherUtils.getChildById(this.container, -4083);
            if (textboxRecord != null) {
                this.textbox = new EscherTextboxWrapper(textboxRecord);
            }
        }

        RecordContainer wrapper = this.textbox;
        if (wrapper != null) {
            Record[] childRecords = wrapper.getChildRecords();
            for (int i = 0; i < childRecords.length; i++) {
                Record record = childRecords[i];
                // Null slots in the child array are skipped rather than ending the scan.
                if (record != null) {
                    long recordType = record.getRecordType();
                    if (recordType == RecordTypes.SlideNumberMCAtom.typeID) {
                        return 1;
                    }

                    if (recordType == RecordTypes.DateTimeMCAtom.typeID) {
                        return 2;
                    }

                    if (recordType == RecordTypes.GenericDateMCAtom.typeID) {
                        return 3;
                    }

                    if (recordType == RecordTypes.RTFDateTimeMCAtom.typeID) {
                        return 5;
                    }

                    if (recordType == RecordTypes.FooterMCAtom.typeID) {
                        return 4;
                    }
                }
            }
        }

        return -1;
    }

    public final OEPlaceholderAtom getPlaceholderAtom() {
        return (OEPlaceholderAtom) this.findRecord(RecordTypes.OEPlaceholderAtom.typeID);
    }

    /**
     * Uses option property 135 when present; otherwise the level is inherited from the master or
     * defaulted, so a shape without its own value may trigger several lookups.
     */
    public final int getTextLevel() {
        EscherProperty property = (EscherProperty) EscherUtils.getOptProperty((EscherOptRecord) EscherUtils.getChildById(this.container, -4085), 135);
        int level;
        if (property == null) {
            TextShape ownText = this.findTextShape();
            if (ownText == null) {
                // A shape with no linked text block has level 0.
                return 0;
            }

            int textType = ownText.header.getTextType();
            Sheet master = this.sheet.findMaster();
            level = 0;
            PlaceholderShape masterShape = null;
            // Inheritance needs both a master sheet and a placeholder atom on this shape; the
            // first master placeholder whose text block has the same text type is taken.
            if (master != null && this.getPlaceholderAtom() != null) {
                Shape[] childShapes = master.getChildShapes();
                for (int i = 0; i < childShapes.length; i++) {
                    Shape child = childShapes[i];
                    if (child instanceof PlaceholderShape) {
                        PlaceholderShape candidate = (PlaceholderShape) child;
                        TextShape candidateText = candidate.findTextShape();
                        if (candidateText != null && candidateText.header.getTextType() == textType) {
                            masterShape = candidate;
                            break;
                        }
                    }
                }
            }

            if (masterShape != null) {
                // The master shape applies these same rules on its own sheet, so its explicit
                // property, its own master or the text-type default decides.
                level = masterShape.getTextLevel();
            } else if (textType == 0 || textType == 6) {
                // Title and centered title text default to level 1.
                level = 1;
            }
        } else {
            level = property.value;
        }

        return level;
    }

    public final float getTopInset() {
        EscherProperty property = (EscherProperty) EscherUtils.getOptProperty((EscherOptRecord) EscherUtils.getChildById(this.container, -4085), 130);
        int value;
        if (property == null) {
            value = 45720;
        } else {
            value = property.value;
        }

        return (float) value / 12700.0F;
    }

    @Override
    public void dispose() {
        // Base cleanup runs first; then the cached text shape is disposed and both lazy caches are
        // cleared so a later findTextShape would search again.
        super.dispose();
        TextShape shape = this.textShape;
        if (shape != null) {
            shape.dispose();
            this.textShape = null;
        }

        EscherTextboxWrapper wrapper = this.textbox;
        if (wrapper != null) {
            this.textbox = null;
        }

    }

    /**
     * Resolves and caches the sheet text shape holding this shape's text: an outline text
     * reference in the textbox selects by reference index, otherwise the Sp record's shape id
     * selects by id.
     */
    public final TextShape findTextShape() {
        if (this.textShape == null) {
            if (this.textbox == null) {
                EscherTextboxRecord textboxRecord = (EscherTextboxRecord) EscherUtils.getChildById(this.container, -4083);
                if (textboxRecord != null) {
                    this.textbox = new EscherTextboxWrapper(textboxRecord);
                }
            }

            RecordContainer wrapper = this.textbox;
            // Without a sheet or a textbox record nothing is searched and null is returned, which
            // is why setSheet assigns the sheet before calling this.
            if (this.sheet != null && wrapper != null) {
                Record[] childRecords = wrapper.getChildRecords();
                OutlineTextRefAtom textRefAtom = null;
                for (int i = 0; i < childRecords.length; i++) {
                    Record record = childRecords[i];
                    // Only the first outline reference atom counts.
                    if (record instanceof OutlineTextRefAtom) {
                        textRefAtom = (OutlineTextRefAtom) record;
                        break;
                    }
                }

                TextShape[] shapes = this.sheet.getShapes();
                if (textRefAtom != null) {
                    int textIndex = textRefAtom.getTextIndex();
                    for (int i = 0; i < shapes.length; i++) {
                        TextShape shape = shapes[i];
                        // Both the reference index and a negative id must match; the first such
                        // shape wins.
                        if (shape.textRef == textIndex && shape.id < 0) {
                            this.textShape = shape;
                            break;
                        }
                    }
                } else {
                    // -4086 is the shape's Sp record.
                    int shapeId = ((EscherSpRecord) this.container.getChildById((short) -4086)).getShapeId();
                    if (shapes != null) {
                        for (int i = 0; i < shapes.length; i++) {
                            TextShape shape = shapes[i];
                            if (shape.id == shapeId) {
                                this.textShape = shape;
                                break;
                            }
                        }
                    }
                }

                // After a match, each textbox record is checked: the first TextRulerAtom fills the
                // text shape's ruler if it has none, and any record whose type equals one in the
                // text shape's records is replaced in the array by that record.
                if (this.textShape != null) {
                    for (int i = 0; i < childRecords.length; i++) {
                        TextShape shape = this.textShape;
                        if (shape.ruler == null) {
                            Record record = childRecords[i];
                            if (record instanceof TextRulerAtom) {
                                shape.ruler = (TextRulerAtom) record;
                            }
                        }

                        // When several of the text shape's records share a type, the last one in
                        // the list is the one left in the slot.
                        for (Record record : shape.records) {
                            if (childRecords[i].getRecordType() == record.getRecordType()) {
                                childRecords[i] = record;
                            }
                        }
                    }
                }
            }
        }

        return this.textShape;
    }

    @Override
    public final void setSheet(Sheet sheet) {
        // Assigning the sheet first lets findTextShape run its search; the found text shape and
        // each of its styles are then pointed at this sheet and its presentation.
        this.sheet = sheet;
        TextShape shape = this.findTextShape();
        if (shape != null) {
            shape.sheet = this.sheet;
            TextStyle[] styles = shape.styles;

            for (int i = 0; i < styles.length; i++) {
                styles[i].owner = this.sheet.presentation;
            }
        }

    }

}
