// Stand-in for the office engine's drawing theme of a control (control.Theme): holds the layer
// that is drawn over each page after its shapes.
package control;

public class Theme {
    private final ChartLayer pageLayer = new ChartLayer();

    public ChartLayer getPageLayer() {
        return pageLayer;
    }
}
