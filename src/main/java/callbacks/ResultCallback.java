package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.detail.ExportTreeCallback;

import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.select.SelectActivity;

import java.io.File;

import kotlin.Pair;

/**
 * Kind 27: a document picked on the search screen opens in the reader for its type, with the
 * document's uri as data. Kind 29: the select screen's folder pick (OpenDocumentTree, as the detail
 * sheet's export) gets a copy of every selected file. A cancelled picker (null) does nothing.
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
      String type = this.activity.getContentResolver().getType(uri);
      Class reader = "application/pdf".equals(type) ? PDFReaderActivity.class : OfficeReaderActivity.class;
      Intent intent = new Intent(this.activity, reader);
      intent.setData(uri);
      this.activity.startActivity(intent);
   }
}
