// Stand-in for androidx.compose.foundation.ClickableElement: holds the click action.
package x;

import kotlin.jvm.functions.Function0;

public final class w_2 {
    public final boolean enabled;
    public final Function0 onClick;

    public w_2(boolean enabled, Object interactionSource, Object role, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
