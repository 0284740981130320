package images;

import android.view.View;

import com.test.hftq.tools.imagetopdf.ITPFullScreenImageActivity;

/**
 * Clicks of the full-screen image viewer: 0 back and 1 confirm both close it (the selection is
 * already kept in BaseAppActivity.pages by the select box).
 */
public final class FullScreenClickListener implements View.OnClickListener {
    public final ITPFullScreenImageActivity activity;
    public final int kind;

    public FullScreenClickListener(ITPFullScreenImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
