/*
 * Supplies one view of the edit-image activity per call, picking it by the kind index given at
 * construction. invoke calls findViewById each time it runs and nothing is stored here, so a
 * caller that wants one lookup must keep the result itself. A view whose id is not in the
 * activity's current layout comes back as null.
 */
package app.imagecrop;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.test.hftq.tools.imagetopdf.ITPEditImageActivity;

import functions.Producer;

public final class ActivityViewSupplier implements Producer {
    /**
     * Kinds 0 through 16 map to fixed ids; every other value, including negatives, falls to the
     * default branch and returns a Button.
     */
    public final int kind;
    public final ITPEditImageActivity activity;

    public ActivityViewSupplier(ITPEditImageActivity iTPEditImageActivity, int i) {
        this.kind = i;
        this.activity = iTPEditImageActivity;
    }

    @Override
    public final Object invoke() {
        // The activity's content view must already be set, because findViewById searches only the
        // current window's layout.
        switch (this.kind) {
            case 0:
                int i = ITPEditImageActivity.DEFAULT_POSITION;
                // The casts only check the type: a null result passes through them, while a view
                // of another class throws ClassCastException.
                return (ImageButton) this.activity.findViewById(2131361963);
            case 1:
                int i2 = ITPEditImageActivity.DEFAULT_POSITION;
                // Kinds 1 to 3 and 7 to 9 return a plain View with no cast, so the caller decides
                // what type to treat it as.
                return this.activity.findViewById(2131362738);
            case 2:
                int i3 = ITPEditImageActivity.DEFAULT_POSITION;
                return this.activity.findViewById(2131362761);
            case 3:
                int i4 = ITPEditImageActivity.DEFAULT_POSITION;
                return this.activity.findViewById(2131362751);
            case 4:
                int i5 = ITPEditImageActivity.DEFAULT_POSITION;
                // Kinds 4 to 6 return CardViews; kinds 10 to 12 return TextViews, 13 a Group and
                // 14 to 16 ImageViews.
                return (CardView) this.activity.findViewById(2131362012);
            case 5:
                int i6 = ITPEditImageActivity.DEFAULT_POSITION;
                return (CardView) this.activity.findViewById(2131362011);
            case 6:
                int i7 = ITPEditImageActivity.DEFAULT_POSITION;
                return (CardView) this.activity.findViewById(2131362010);
            case 7:
                int i8 = ITPEditImageActivity.DEFAULT_POSITION;
                return this.activity.findViewById(2131362632);
            case 8:
                int i9 = ITPEditImageActivity.DEFAULT_POSITION;
                return this.activity.findViewById(2131362631);
            case 9:
                int i10 = ITPEditImageActivity.DEFAULT_POSITION;
                return this.activity.findViewById(2131362630);
            case 10:
                int i11 = ITPEditImageActivity.DEFAULT_POSITION;
                return (TextView) this.activity.findViewById(2131362706);
            case 11:
                int i12 = ITPEditImageActivity.DEFAULT_POSITION;
                return (TextView) this.activity.findViewById(2131362705);
            case 12:
                int i13 = ITPEditImageActivity.DEFAULT_POSITION;
                return (TextView) this.activity.findViewById(2131362704);
            case 13:
                int i14 = ITPEditImageActivity.DEFAULT_POSITION;
                return (Group) this.activity.findViewById(2131362180);
            case 14:
                int i15 = ITPEditImageActivity.DEFAULT_POSITION;
                return (ImageView) this.activity.findViewById(2131362242);
            case 15:
                int i16 = ITPEditImageActivity.DEFAULT_POSITION;
                return (ImageView) this.activity.findViewById(2131362241);
            case 16:
                int i17 = ITPEditImageActivity.DEFAULT_POSITION;
                return (ImageView) this.activity.findViewById(2131362240);
            default:
                int i18 = ITPEditImageActivity.DEFAULT_POSITION;
                // Reached by any kind above 16 as well as by 17, so an out-of-range kind still
                // yields this Button.
                return (Button) this.activity.findViewById(2131361999);
        }
    }
}
