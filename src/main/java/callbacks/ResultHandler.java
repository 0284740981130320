package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.test.hftq.tools.split.SplitPreviewActivity;

/**
 * Result callback that the split preview registers (kind 18, with the chosen pages). The preview
 * never launches that launcher (the split starts through SplitStarter), so a result has nothing to do.
 */
public final class ResultHandler implements ActivityResultCallback {
    public final SplitPreviewActivity activity;
    public final int kind;
    public final int[] pages;

    public ResultHandler(SplitPreviewActivity activity, int kind, int[] pages) {
        this.activity = activity;
        this.kind = kind;
        this.pages = pages;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
