package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.test.hftq.tools.split.SplitSelectPageActivity;

/** Result of the split preview (kind 7): RESULT_OK means the split started, so the page screen closes too. */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final SplitSelectPageActivity activity;
    public final int kind;

    public ActivityResultHandler(SplitSelectPageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            activity.finish();
        }
    }
}
