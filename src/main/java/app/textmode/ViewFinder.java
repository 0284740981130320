/*
 * Looks up one of the text-mode activity's views on demand. The id passed at construction chooses
 * which view ID to find and which widget type to cast it to. Each invoke performs a fresh
 * findViewById and returns null when the layout has no such view; a view of another type makes the
 * cast throw ClassCastException.
 */
package app.textmode;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.test.hftq.reader.textmode.TextModeActivity;

import kotlin.jvm.functions.Function0;

public final class ViewFinder implements Function0 {
    /**
     * Values 0 to 8 each pick a specific view; any other value returns the LinearLayout lookup.
     */
    public final int id;
    public final TextModeActivity activity;

    public ViewFinder(TextModeActivity org, int id) {
        this.id = id;
        this.activity = org;
    }

    @Override
    public final Object invoke() {
        TextModeActivity activity = this.activity;
        switch (id) {
            case 0:
                ImageButton button = (ImageButton) activity.findViewById(2131361963);
                return button;

            case 1:
                TextView textView = (TextView) activity.findViewById(2131362435);
                return textView;

            case 2:
                ViewPager2 pager = (ViewPager2) activity.findViewById(2131362776);
                return pager;

            case 3:
                ImageView image3 = (ImageView) activity.findViewById(2131362476);
                return image3;

            case 4:
                ImageView image4 = (ImageView) activity.findViewById(2131362406);
                return image4;

            case 5:
                ImageView image5 = (ImageView) activity.findViewById(2131362065);
                return image5;

            case 6:
                ImageView image6 = (ImageView) activity.findViewById(2131362211);
                return image6;

            case 7:
                ImageView image7 = (ImageView) activity.findViewById(2131362060);
                return image7;

            case 8:
                // Returned as a plain View, so no cast can fail for this id.
                View view = activity.findViewById(2131362624);
                return view;

            default:
                LinearLayout layout = (LinearLayout) activity.findViewById(2131362681);
                return layout;
        }
    }
}
