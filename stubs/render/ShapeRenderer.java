// Stand-in for the office engine's slide renderer (written render.ShapeRenderer): draws one slide's shape
// group at a zoom. The shape stand-ins (shape.Shape) carry no geometry or fill, so no shape paints
// anything: the canvas keeps the background its caller drew.
package render;

import android.graphics.Canvas;

import app.document.DocumentAccess;
import slide.placeholder.ShapeGroup;
import slide.placeholder.SlideData;

public class ShapeRenderer {
    private static final ShapeRenderer INSTANCE = new ShapeRenderer();

    public static ShapeRenderer getInstance() {
        return INSTANCE;
    }

    public void draw(Canvas canvas, SlideData slides, DocumentAccess document, ShapeGroup slide, float zoom) {
        // Nothing to paint: the shape stand-ins hold no geometry.
    }
}
