/*
 * Receives activity results for MergeSelectActivity, with the branch chosen by the id given to the
 * constructor. Id 0 handles the result from the merge screen, id 1 handles a picked Uri, and any
 * other id adds file paths returned by the search screen to the adapter's selection. Id 0 and the
 * default both update the selected-count text and enable the confirm button only when two or more
 * files are selected.
 */
package app.merge.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;
import com.test.hftq.tools.merge.MergeSelectActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.imagecrop.PageListAdapter;
import app.ui.base.BaseActivity;

public final /* synthetic */ class MergeSelectCallback implements androidx.activity.result.ActivityResultCallback {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ MergeSelectActivity this_createMergeLifecycle;

    public /* synthetic */ MergeSelectCallback(MergeSelectActivity mergeSelectActivity, int id) {
        this.switching_field = id;
        this.this_createMergeLifecycle = mergeSelectActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MergeSelectActivity mergeSelectActivity = this.this_createMergeLifecycle;
        switch (this.switching_field) {
            case 0: {
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                int flag = MergeSelectActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // -1 is Activity.RESULT_OK; a successful result closes this screen and skips the
                // refresh.
                boolean z = activityResult.getResultCode() == -1;
                PageListAdapter pageListAdapter = mergeSelectActivity.pageListAdapter;
                if (z) {
                    mergeSelectActivity.finish();
                    return;
                }
                // Any other result code redraws every row and recomputes the count. With 3
                // selected, the text shows 3 and confirm is enabled; with 1 selected, confirm is
                // disabled.
                pageListAdapter.notifyDataSetChanged();
                TextView selectedCountView = mergeSelectActivity.getSelectedCountView();
                selectedCountView.setText(mergeSelectActivity.getString(R.string.selected_file_hint_numbers, Integer.valueOf(((List) pageListAdapter.selectedItems).size())));
                mergeSelectActivity.getConfirmButton().setEnabled(((List) pageListAdapter.selectedItems).size() > 1);
                return;
            }
            case 1: {
                Uri uri = (Uri) obj;
                int flag = MergeSelectActivity.DEFAULT_FLAG;
                // A null Uri returns without action.
                if (uri != null) {
                    String uriPath;
                    try {
                        uriPath = com.bumptech.glide.c_2.j(uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        uriPath = "";
                    }
                    // Every picked Uri is imported by PdfFinishTask, whether or not a path was
                    // resolved (the lookup may return null, return empty or throw).
                    pb.z_2.p(LifecycleOwnerKt.getLifecycleScope(mergeSelectActivity), null, 0, new PdfFinishTask(mergeSelectActivity, uri), 3);
                    return;
                }
                return;
            }
            default: {
                androidx.activity.result.ActivityResult activityResult2 = (androidx.activity.result.ActivityResult) obj;
                int flag = MergeSelectActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult2, "it");
                BaseActivity.markForResume(mergeSelectActivity);
                PageListAdapter pageListAdapter2 = mergeSelectActivity.pageListAdapter;
                ArrayList entries = Ta.n_2.d0((Collection) pageListAdapter2.items);
                // This is the adapter's own selectedItems object, so the addAll below changes the
                // selection directly.
                ArrayList arrayList = (ArrayList) pageListAdapter2.selectedItems;
                Intent intent = activityResult2.getData();
                // A missing result intent or extra counts as an empty array: the selection stays
                // the same, but the list is still reordered and reset.
                String[] stringArrayExtra = intent != null ? intent.getStringArrayExtra("KEY_SEARCH_RESULT_FILE_PATH_LIST") : null;
                if (stringArrayExtra == null) {
                    stringArrayExtra = new String[0];
                }
                ArrayList arrayList2 = new ArrayList();
                // Each returned path is matched to the first entry whose File has the same
                // absolute path. Paths with no match, or whose entry is already selected, are dropped.
                for (String str : stringArrayExtra) {
                    Iterator it = entries.iterator();
                    Object obj2;
                    while (true) {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it.next();
                        if (Intrinsics.areEqual(((File) ((kotlin.Pair) obj2).getFirst()).getAbsolutePath(), str)) {
                            break;
                        }
                    }
                    kotlin.Pair fileEntry = (kotlin.Pair) obj2;
                    // Checking arrayList2 as well stops a path listed twice in the result from
                    // adding its entry twice.
                    if (fileEntry != null && !arrayList.contains(fileEntry) && !arrayList2.contains(fileEntry)) {
                        arrayList2.add(fileEntry);
                    }
                }
                // New picks go to the front of the selection in returned order. With selection [C]
                // and returned paths for A and then B, the selection becomes [A, B, C].
                arrayList.addAll(0, arrayList2);
                // Selected entries then move to the top. With entries [D, A, C, B] and selection
                // [A, B, C], removeAll leaves [D] and addAll gives [A, B, C, D].
                entries.removeAll(arrayList);
                entries.addAll(0, arrayList);
                // The reordered entries pass through withAdItems before setItems. The list then
                // scrolls to position 0 so the top of the list is shown.
                pageListAdapter2.setItems(MergeSelectActivity.withAdItems(entries));
                Object value = mergeSelectActivity.fileList.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((RecyclerView) value).scrollToPosition(0);
                // The count is read after the merge. One file already selected plus two returned
                // gives 3, which enables confirm.
                int size = ((List) pageListAdapter2.selectedItems).size();
                TextView selectedCountView2 = mergeSelectActivity.getSelectedCountView();
                selectedCountView2.setText(mergeSelectActivity.getString(R.string.selected_file_hint_numbers, Integer.valueOf(size)));
                mergeSelectActivity.getConfirmButton().setEnabled(size > 1);
                BaseActivity.refreshUi(mergeSelectActivity);
                return;
            }
        }
    }
}
