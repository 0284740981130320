package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;

/**
 * A document picked on the search (kind 27) or select (kind 29) screen opens in the reader for its
 * type, with the document's uri as data; a cancelled picker (null) opens nothing.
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
      String type = this.activity.getContentResolver().getType(uri);
      Class reader = "application/pdf".equals(type) ? PDFReaderActivity.class : OfficeReaderActivity.class;
      Intent intent = new Intent(this.activity, reader);
      intent.setData(uri);
      this.activity.startActivity(intent);
   }
}
