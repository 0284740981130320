// Stand-in for androidx.constraintlayout.widget.Placeholder: an empty view that marks a place in the layout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Placeholder extends View {
    public Placeholder(Context context) { super(context); }
    public Placeholder(Context context, AttributeSet attrs) { super(context, attrs); }
}
