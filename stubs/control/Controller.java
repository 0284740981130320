// Stand-in for the office engine's per-document tool kit that a control hands out through
// getController(): it owns the document's ink settings, made on first use.
package control;

import app.state.DrawingSettings;

public class Controller {
    private DrawingSettings drawingSettings;

    public DrawingSettings getDrawingSettings() {
        if (drawingSettings == null) {
            drawingSettings = new DrawingSettings();
        }
        return drawingSettings;
    }
}
