// Stand-in for the ComposeUiNode.Constructor factory: makes the View that stands for a layout node.
package A0;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class o_2 {
    public ViewGroup a(Context context) {
        LinearLayout node = new LinearLayout(context);
        node.setOrientation(LinearLayout.VERTICAL);
        return node;
    }
}
