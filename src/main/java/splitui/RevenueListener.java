package splitui;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.tools.split.SplitSelectFileActivity;

import java.io.File;
import java.util.List;

import app.split.PdfFileLoader;
import coroutines.CoroutineLauncher;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

/**
 * Results of the split file screen: 0 the search screen's file (KEY_SEARCH_RESULT_FILE_PATH)
 * becomes the selection; 1 the page screen finished the split (RESULT_OK) so this screen closes;
 * 2 a picked document Uri is imported (PdfFileLoader).
 */
public final class RevenueListener implements ActivityResultCallback {
    public final SplitSelectFileActivity activity;
    public final int kind;

    public RevenueListener(SplitSelectFileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                Intent data = ((ActivityResult) result).getData();
                String path = data != null ? data.getStringExtra("KEY_SEARCH_RESULT_FILE_PATH") : null;
                if (path == null || path.isEmpty()) {
                    return;
                }
                List items = activity.adapter.items;
                for (int i = 0; i < items.size(); i++) {
                    Pair item = (Pair) items.get(i);
                    if (path.equals(((File) item.getFirst()).getAbsolutePath())) {
                        activity.adapter.onItemAction(item);
                        activity.getRecyclerView().scrollToPosition(i);
                        activity.getConfirmButton().setEnabled(true);
                        return;
                    }
                }
                return;
            }
            case 1:
                if (((ActivityResult) result).getResultCode() == -1) {
                    activity.finish();
                }
                return;
            default: {
                Uri uri = (Uri) result;
                if (uri != null) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0,
                            (scope, continuation) -> new PdfFileLoader(activity, uri).run((Continuation) continuation), 3);
                }
            }
        }
    }
}
