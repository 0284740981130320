// Stand-in for a chart's view holder: its content view, else its host's view.
package chartview;

import android.view.View;

public class ChartViewHolder {
    public View contentView;
    public Host host;

    public View getContentView() {
        return contentView;
    }

    public interface Host {
        View getView();
    }
}
