package webui;

import com.test.hftq.R;
import com.test.hftq.web.WebActivity;

import kotlin.jvm.functions.Function0;

/** Lazy look-ups of the web screen (activity_web): 0 the close button, 1 the WebView. */
public final class ViewFinder implements Function0 {
    public final WebActivity activity;
    public final int kind;

    public ViewFinder(WebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.findViewById(kind == 0 ? R.id.web_close : R.id.web_view);
    }
}
