package callbacks;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.detail.ExportTreeCallback;

import com.test.hftq.select.SelectActivity;

import java.io.File;

import kotlin.Pair;

/**
 * Kind 27 (search) and kind 1 (settings): a picked document opens as one picked on the home
 * screen (app.ui.base.ResultCallback kind 17). Kind 29: the select screen's folder pick
 * (OpenDocumentTree, as the detail sheet's export) gets a copy of every selected file. A cancelled
 * picker (null) does nothing.
 */
public final class ResultCallback implements ActivityResultCallback {
   public final Activity activity;
   public final int kind;

   public ResultCallback(Activity activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public final void onActivityResult(Object result) {
      if (result == null) {
         return;
      }
      Uri uri = (Uri) result;
      if (this.kind == 29) {
         for (Object entry : ((SelectActivity) this.activity).adapter.selected) {
            ExportTreeCallback.copyInto(this.activity, uri, (File) ((Pair) entry).getFirst());
         }
         return;
      }
      new app.ui.base.ResultCallback((app.ui.base.BaseActivity) this.activity, 17).onActivityResult(uri);
   }
}
