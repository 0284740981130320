package searchui;

import com.test.hftq.R;
import com.test.hftq.search.SearchActivity;

import kotlin.jvm.functions.Function0;

/**
 * View lookups of the search screen: 0 query EditText, 1 result RecyclerView, 2 empty view, 3 clear
 * icon (ImageView), 4 back ImageButton, 5 search ImageButton.
 */
public final class InitCallback implements Function0 {
    public final SearchActivity activity;
    public final int kind;

    public InitCallback(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.findViewById(R.id.search_edit);
            case 1:
                return this.activity.findViewById(R.id.search_result_list);
            case 2:
                return this.activity.findViewById(R.id.search_empty_view);
            case 3:
                return this.activity.findViewById(R.id.search_clear);
            case 4:
                return this.activity.findViewById(R.id.search_back);
            default:
                return this.activity.findViewById(R.id.search_filter);
        }
    }
}
