// Stand-in for the office engine's control interface (control.ChartArea; also written
// app.chart.ChartArea): what a document element reaches its control through. Only its type is
// used by the compiled callers.
package control;

public interface ChartArea {
}
