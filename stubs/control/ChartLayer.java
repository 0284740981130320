// Stand-in for the office engine's overlay layer of a control (control.ChartLayer); only its type
// is used (BillingFlows.getOverlay, which the slide control answers with null).
package control;

public class ChartLayer {
}
