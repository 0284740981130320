/*
 * Receives the results of the select screen's activity result launchers and updates the shared
 * image lists and the screen. Each kind handles one kind of result: a return from another screen,
 * a bitmap, a yes or no answer, a picked Uri, a return that gates a scan, and by default a plain
 * refresh. Whenever the lists may have changed, it rebuilds the scan button text from the page
 * count. It enables the button only while the adapter's selection is non-empty.
 */
package app.imagecrop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.tools.imagetopdf.ITPSelectActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.filescan.FileScanner;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SelectResultHandler implements ActivityResultCallback {
    public final int kind;
    public final ITPSelectActivity activity;

    public SelectResultHandler(ITPSelectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ITPSelectActivity itpSelectActivity = this.activity;
        switch (this.kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                int flag = ITPSelectActivity.DEFAULT_FLAG;
                // Result code -1 is Activity.RESULT_OK; on it the select screen closes. Any other
                // code rebinds every row and rebuilds the button.
                if (activityResult.getResultCode() == -1) {
                    itpSelectActivity.finish();
                } else {
                    itpSelectActivity.adapter.notifyDataSetChanged();
                    TextView scanButton = itpSelectActivity.getScanButton();
                    ArrayList pages = BaseAppActivity.pages;
                    // With no pages the button shows the plain string. Otherwise the count fills
                    // the formatted string; for example, 3 pages pass 3.
                    scanButton.setText(pages.isEmpty() ? itpSelectActivity.getString(2131951620) : itpSelectActivity.getString(2131951796, Integer.valueOf(pages.size())));
                    itpSelectActivity.getScanButton().setEnabled(!itpSelectActivity.adapter.selectedItems.isEmpty());
                }
                break;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) obj;
                int flag = ITPSelectActivity.DEFAULT_FLAG;
                // A null result leaves both lists and the screen unchanged.
                if (bitmap != null) {
                    // The entry holds only the bitmap, with the first two parts null, so
                    // ImageAdapter loads the bitmap.
                    Triple imageItem = new Triple(null, null, bitmap);
                    List copyList = CollectionsKt.toMutableList((Collection) BaseAppActivity.pendingValue);
                    // The new image goes to the front of pendingValue and to the end of pages, so
                    // it is shown first and selected last.
                    copyList.add(0, imageItem);
                    BaseAppActivity.pendingValue = copyList;
                    ArrayList pages = BaseAppActivity.pages;
                    pages.add(imageItem);
                    // Position 0 of the adapter is the add tile, so the new image sits at 1.
                    itpSelectActivity.adapter.notifyItemInserted(1);
                    // pages has just grown, so this line always takes the count branch.
                    itpSelectActivity.getScanButton().setText(pages.isEmpty() ? itpSelectActivity.getString(2131951620) : itpSelectActivity.getString(2131951796, Integer.valueOf(pages.size())));
                    itpSelectActivity.getScanButton().setEnabled(!itpSelectActivity.adapter.selectedItems.isEmpty());
                }
                break;
            }
            case 2: {
                // true launches cameraLauncher if it has been set. false does nothing further.
                if ((Boolean) obj) {
                    ActivityResultLauncher activityLauncher = itpSelectActivity.cameraLauncher;
                    if (activityLauncher != null) {
                        activityLauncher.launch(Unit.INSTANCE);
                    }
                } else {
                    int flag = ITPSelectActivity.DEFAULT_FLAG;
                }
                break;
            }
            case 3: {
                Uri uri = (Uri) obj;
                int flag = ITPSelectActivity.DEFAULT_FLAG;
                // A null Uri is ignored. Otherwise UriImportJob runs in the activity's lifecycle
                // scope, and this callback returns without waiting for it.
                if (uri != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(itpSelectActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UriImportJob(itpSelectActivity, uri));
                }
                break;
            }
            case 4: {
                ActivityResult activityResult = (ActivityResult) obj;
                int flag = ITPSelectActivity.DEFAULT_FLAG;
                // On RESULT_OK the view held by permissionTip is set to View.GONE (8) and a file
                // scan starts. Other result codes change nothing.
                if (activityResult.getResultCode() == -1) {
                    Object value = itpSelectActivity.permissionTip.getValue();
                    ((View) value).setVisibility(8);
                    Object scanState = FileScanner.scanState;
                    FileScanner.launchScan();
                }
                break;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                int flag = ITPSelectActivity.DEFAULT_FLAG;
                // Every other kind rebinds every row and rebuilds the button, whatever the result
                // code.
                itpSelectActivity.adapter.notifyDataSetChanged();
                TextView scanButton = itpSelectActivity.getScanButton();
                ArrayList pages = BaseAppActivity.pages;
                scanButton.setText(pages.isEmpty() ? itpSelectActivity.getString(2131951620) : itpSelectActivity.getString(2131951796, Integer.valueOf(pages.size())));
                itpSelectActivity.getScanButton().setEnabled(!itpSelectActivity.adapter.selectedItems.isEmpty());
                break;
            }
        }
    }
}
