package splitpage;

import com.test.hftq.tools.split.SplitSelectPageActivity;

import app.split.SplitPageAdapter;

/**
 * Selection change on the split page grid (kind 4): shows how many pages are chosen and enables
 * "Split" only when at least one is.
 */
public final class SplitPageCallbacks implements eb.a_2 {
    public final SplitSelectPageActivity activity;
    public final int kind;

    public SplitPageCallbacks(SplitSelectPageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        SplitPageAdapter adapter = activity.getPageAdapter();
        int count = 0;
        if (adapter != null) {
            for (boolean chosen : adapter.selected) {
                if (chosen) {
                    count++;
                }
            }
        }
        activity.getPageCountText().setText(activity.getString(2131951808, count));
        activity.getSplitButton().setEnabled(count > 0);
        return kotlin.Unit.INSTANCE;
    }
}
