package webui;

import android.view.View;

import com.test.hftq.web.WebActivity;

/** Close button of the web screen: finishes it. */
public final class CloseClickListener implements View.OnClickListener {
    public final WebActivity activity;
    public final int kind;

    public CloseClickListener(WebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
