// Stand-in for the office engine's control interface (control.ChartArea; also written
// app.chart.ChartArea, and app.billing.BillingFlows in DrawingView): what a document element or
// view reaches its control through.
package control;

public interface ChartArea {
    /** The frame that hosts the control. */
    ControlHost getHost();

    /** Runs command type with its argument. */
    void onCommand(int type, Object arg);

    /** The document's tool kit (ink settings), made for this control on first use. */
    default Controller getController() {
        return Controller.of(this);
    }
}
