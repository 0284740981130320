package callbacks;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.filescan.FileRepository;
import app.ui.files.FileListFragment;
import app.ui.files.StopRefreshCoroutine;

import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Callbacks of the file list page. Kind 15: a document picked with the system picker opens in the
 * reader for its type (PDF reader for application/pdf, the office reader otherwise), with the
 * document's uri as data. Kind 16: a swipe on the list reloads the file index and then hides the
 * refresh spinner.
 */
public final class MultiCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
   public final Object target;
   public final int kind;

   public MultiCallback(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public final void onActivityResult(Object result) {
      // A cancelled picker answers null; nothing opens.
      if (result == null) {
         return;
      }
      FileListFragment fragment = (FileListFragment) this.target;
      Uri uri = (Uri) result;
      String type = fragment.requireContext().getContentResolver().getType(uri);
      Class reader = "application/pdf".equals(type) ? PDFReaderActivity.class : OfficeReaderActivity.class;
      Intent intent = new Intent(fragment.requireContext(), reader);
      intent.setData(uri);
      fragment.startActivity(intent);
   }

   @Override
   public final void onRefresh() {
      SwipeRefreshLayout layout = (SwipeRefreshLayout) this.target;
      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
         Object reloaded = FileRepository.reload((Continuation) continuation);
         return reloaded;
      }).invokeOnCompletion(cause -> {
         BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new StopRefreshCoroutine(layout, null));
         return Unit.INSTANCE;
      });
   }
}
