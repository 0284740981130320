package app.ui.base;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.coroutines.Continuation;
import app.util.ResultUtils;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines.CoroutineLauncher;
import app.docs.GetUriExtensionCoroutine;
import app.startup.SplashWaiter;

import com.test.hftq.R;
import com.test.hftq.splash.SplashActivity;

import kotlin.Unit;

/**
 * Kind 0 handles the camera launcher result: it resumes pendingWork, successful only when
 * resultCode is -1, and then always clears it. Kind 2 (splash) goes on after the notification
 * permission answer; kind 17 (home) opens a picked document. Any other kind receives a permission
 * Boolean and shows a message when it is false.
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
				Continuation pending = activity.pendingWork;
				if (pending != null) {
					ResultUtils.resume(it.getResultCode() == -1, pending);
				}
				activity.pendingWork = null;
    			break;
			case 2:
				// The notification-permission answer, whatever it is, lets the splash go on.
				SplashActivity splash = (SplashActivity) this.activity;
				CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(splash), null, 0, new SplashWaiter(splash), 3);
				break;
			case 17:
				// A document picked on the home screen opens in its reader, as the splash routes a
				// received file: PDF in the PDF reader, anything else in the office reader.
				Uri uri = (Uri) object;
				if (uri != null) {
					Object extension = new GetUriExtensionCoroutine(uri, null).invokeSuspend(Unit.INSTANCE);
					Intent intent = "pdf".equalsIgnoreCase((String) extension)
							? new Intent().setClassName(this.activity, "com.test.hftq.reader.PDFReaderActivity").putExtra("KEY_ACTION_VIEW", true)
							: new Intent().setClassName(this.activity, "com.test.hftq.reader.OfficeReaderActivity");
					this.activity.startActivity(intent.setData(uri));
				}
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
