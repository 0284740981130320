package selectui;

import com.test.hftq.R;
import com.test.hftq.select.SelectActivity;

import kotlin.jvm.functions.Function0;

// Lazy view lookups for SelectActivity: 0 select-all CheckBox, 1 share, 2 pick, 3 delete
// (TextViews), 4 close ImageView, 5 count TextView, 6 RecyclerView.
public final class InitCallback implements Function0 {
    public final SelectActivity activity;
    public final int kind;

    public InitCallback(SelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.findViewById(R.id.select_all);
            case 1:
                return activity.findViewById(R.id.select_cancel);
            case 2:
                return activity.findViewById(R.id.select_pick);
            case 3:
                return activity.findViewById(R.id.select_done);
            case 4:
                return activity.findViewById(R.id.select_close);
            case 5:
                return activity.findViewById(R.id.select_count);
            default:
                return activity.findViewById(R.id.select_list);
        }
    }
}
