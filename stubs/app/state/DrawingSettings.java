// Stand-in for the office engine's ink settings (app.state.DrawingSettings): the drawing mode and
// pen colour of a document control, and the strokes drawn on each page, kept per page index.
package app.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawingSettings {
    public int mode;
    public int color;
    private final Map<Integer, List> strokes = new HashMap<>();

    /** The stroke list of a page; when create is true a missing list is made and kept, otherwise null. */
    public List strokesAt(int index, boolean create) {
        List list = strokes.get(index);
        if (list == null && create) {
            list = new ArrayList();
            strokes.put(index, list);
        }
        return list;
    }
}
