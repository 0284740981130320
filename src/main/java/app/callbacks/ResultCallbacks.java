package app.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import app.list.UriLoadCoroutine;

import callbacks.ResultCallback;

import com.test.hftq.debug.DebugOptimizePhotoActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Activity results by kind: 5 writes the log export into the document the user created
 * (DebugLogActivity), 6 shows the captured photo (DebugOptimizePhotoActivity), others (13, the
 * list screen's document picker) open the picked document in its reader.
 */
public final class ResultCallbacks implements ActivityResultCallback {
    public final Activity activity;
    public final int kind;

    public ResultCallbacks(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 5:
                // A cancelled "create document" gives null and writes nothing.
                if (result != null) {
                    UriLoadCoroutine task = new UriLoadCoroutine((Uri) result);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> task.invoke(continuation));
                }
                return;
            case 6:
                // A cancelled capture gives null and leaves the screen empty.
                if (result != null) {
                    DebugOptimizePhotoActivity photoActivity = (DebugOptimizePhotoActivity) this.activity;
                    photoActivity.bitmap = (Bitmap) result;
                    ((ImageView) photoActivity.imageView.getValue()).setImageBitmap((Bitmap) result);
                }
                return;
            default:
                new ResultCallback(this.activity, this.kind).onActivityResult(result);
        }
    }
}
