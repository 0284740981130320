/*
 * Finds one child of the row view given to the constructor through b(), chosen by id, so one class
 * serves several row layouts. Several ids repeat the same lookup: 0, 6 and 11 all return
 * R.id.title, and 1, 7 and 12 return R.id.icon. Ids 14 to 16 and the default branch serve
 * split-page rows.
 */
package app.merge.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.hftq.R;
import com.test.hftq.ad.view.SmallNativeAdContainer;
import com.test.hftq.tools.split.SplitPageView;

public final /* synthetic */ class SearchItemViews implements eb.a_2 {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ View view_convert;

    public /* synthetic */ SearchItemViews(View view, int id) {
        this.switching_field = id;
        this.view_convert = view;
    }

    @Override
    public final Object b() {
        View view = this.view_convert;
        // findViewById searches the stored view's subtree on every call. A missing id gives null,
        // and a widget of a different type fails the cast.
        switch (this.switching_field) {
            case 0:
                return (TextView) view.findViewById(R.id.title);
            case 1:
                return (ImageView) view.findViewById(R.id.icon);
            case 2:
                return (SmallNativeAdContainer) view.findViewById(R.id.smallNativeAdContainer);
            case 3:
                return (CheckBox) view.findViewById(R.id.selectView);
            case 4:
                return (ImageView) view.findViewById(R.id.lockView);
            case 5:
                return (TextView) view.findViewById(R.id.desc);
            case 6:
                return (TextView) view.findViewById(R.id.title);
            case 7:
                return (ImageView) view.findViewById(R.id.icon);
            case 8:
                return (CheckBox) view.findViewById(R.id.selectView);
            case 9:
                return (ImageView) view.findViewById(R.id.lockView);
            case 10:
                return (TextView) view.findViewById(R.id.desc);
            case 11:
                return (TextView) view.findViewById(R.id.title);
            case 12:
                return (ImageView) view.findViewById(R.id.icon);
            case 13:
                // paidView is returned as a plain View, so any widget type may carry that id.
                return view.findViewById(R.id.paidView);
            case 14:
                // Id 14 reads R.id.image as an ImageView, while id 16 reads the same id as a
                // SplitPageView, so id 16 needs that view type in the layout.
                return (ImageView) view.findViewById(R.id.image);
            case 15:
                return (CheckBox) view.findViewById(R.id.cb_split_page_checkbox);
            case 16:
                return (SplitPageView) view.findViewById(R.id.image);
            // Ids 17 and above, and negative ids, reach this branch.
            default:
                return (TextView) view.findViewById(R.id.tv_split_page_titleName);
        }
    }
}
