package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view turned a quarter round in its slot; TargetRunnable 1 moves it down by half the difference
 * between its height and width so it stays centred.
 */
public class SlotView extends View {
    public SlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
