// Stand-in for androidx.compose.ui.platform.ComposeView: a FrameLayout that runs its content with a
// plain composer, and runs it again (clearing what it showed) after a state change.
package platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import composition.UiComposer;
import runtime.ComposeContent;

public class ComposeContainer extends FrameLayout {
    private final Map<String, Object> slots = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable recompose = this::compose;
    private final Runnable schedule = () -> {
        handler.removeCallbacks(recompose);
        handler.post(recompose);
    };
    private CoroutineScope scope;
    private ComposeContent content;

    public ComposeContainer(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposeContent newContent) {
        content = newContent;
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
            P.W_2.observers.add(schedule);
        }
        compose();
    }

    /** Clears the shown views and runs the content again; every group runs. */
    public void compose() {
        if (content == null) return;
        removeAllViews();
        LinearLayout root = (LinearLayout) A0.j.b.a(getContext()); // a node: it fills the container, as the content's fillMaxSize does
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        UiComposer composer = new UiComposer(getContext(), root, slots, scope);
        composer.provide(B0.c0_2.b, getContext());
        content.invoke(composer, 1);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        P.W_2.observers.remove(schedule);
        if (scope != null) CoroutineScopeKt.cancel(scope, null);
        scope = null;
    }
}
