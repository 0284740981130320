// Stand-in for androidx.cardview.widget.CardView: a FrameLayout (no shadow or rounded corners).
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) { super(context); }
    public CardView(Context context, AttributeSet attrs) { super(context, attrs); }
    public CardView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
    public void setCardBackgroundColor(int color) { setBackgroundColor(color); }
}
