// Stand-in for the office engine's HSLF text run (app.slide.model.TextShape): the text header,
// the text index and shape id it is found by, its ruler, its records, its paragraph styles and
// its sheet; dispose lets go of them.
package app.slide.model;

import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.TextHeaderAtom;
import org.apache.poi.hslf.record.TextRulerAtom;

import paragraph.TextStyle;

public class TextShape {
    public TextHeaderAtom header;
    public int textRef;
    public int id;
    public TextRulerAtom ruler;
    public Record[] records;
    public TextStyle[] styles;
    public Sheet sheet;

    public void dispose() {
        header = null;
        ruler = null;
        records = null;
        styles = null;
        sheet = null;
    }
}
