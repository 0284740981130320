// Stand-in for the office engine's per-document tool kit that a control hands out through
// getController(): one per control, made on first use; it owns the document's ink settings.
package control;

import app.state.DrawingSettings;

import java.util.Map;
import java.util.WeakHashMap;

public class Controller {
    private static final Map<ChartArea, Controller> KITS = new WeakHashMap<>();
    private DrawingSettings drawingSettings;

    static synchronized Controller of(ChartArea control) {
        Controller kit = KITS.get(control);
        if (kit == null) {
            kit = new Controller();
            KITS.put(control, kit);
        }
        return kit;
    }

    public DrawingSettings getDrawingSettings() {
        if (drawingSettings == null) {
            drawingSettings = new DrawingSettings();
        }
        return drawingSettings;
    }
}
