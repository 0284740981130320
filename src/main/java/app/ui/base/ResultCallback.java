package app.ui.base;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import app.async.PendingTask;
import app.util.ResultUtils;

import com.test.hftq.R;

/**
 * Kind 0 handles the camera launcher result: it resumes pendingWork, successful only when
 * resultCode is -1, and then always clears it. Any other kind receives a permission Boolean and
 * shows a message when it is false.
 */
public final class ResultCallback
implements ActivityResultCallback
{
	public ResultCallback(BaseActivity activityRef, int param) {
		this.kind = param;
		this.activity = activityRef;
	}

	@Override
	public final void onActivityResult(Object object) {
		switch (kind) {
			case 0:
				ActivityResult it = (ActivityResult) object;
				BaseActivity activity = this.activity;
				PendingTask pending = activity.pendingWork;
				if (pending != null) {
					ResultUtils.resume(it.getResultCode() == -1, pending);
				}
				activity.pendingWork = null;
    			break;
			default:
				Boolean bool = (Boolean) object;
				BaseActivity baseActivity = this.activity;
				if (bool.booleanValue()) {
					baseActivity.getClass();
				} else {
					baseActivity.showMessage(R.string.str_all_required_permission);
				}
				baseActivity.getClass();
				break;
		}
	}

	public final int kind;
	public final BaseActivity activity;
}
