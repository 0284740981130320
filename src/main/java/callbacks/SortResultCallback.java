package callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.test.hftq.tools.imagetopdf.ITPSortActivity;

/**
 * Result of the image edit screen on the sort screen (kind 6): when an edit was applied
 * (RESULT_OK), the page at KEY_IMAGE_POSITION is drawn again.
 */
public final class SortResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ITPSortActivity activity;
    public final int kind;

    public SortResultCallback(ITPSortActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == -1 && data != null) {
            activity.pageListAdapter.notifyItemChanged(data.getIntExtra("KEY_IMAGE_POSITION", 0));
        }
    }
}
