// Stand-in for a chart area: getChartView gives its view holder.
package charts;

public class ChartArea {
    public chartview.ChartViewHolder chartView;

    public chartview.ChartViewHolder getChartView() {
        return chartView;
    }
}
