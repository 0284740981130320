/*
 * Click handler for ToolsSelectActivity where action 0 closes the screen and any other action acts
 * on the adapter's selected file according to the activity mode. Modes 1 and 2 show a
 * ToolsFragment with the file path. Modes 3 and 4 log an analytics event when the file is in the
 * remote list, then open it in PDFReaderActivity. Mode 5 hands the selection to
 * printOrPreviewFileCoroutine.
 */
package app.tools;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.remotefiles.RemoteFile;
import com.test.hftq.tools.select.ToolsSelectActivity;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

import pb.z_2;

import remotefiles.RemoteFilesManager;

import app.analytics.AnalyticsLogger;

import app.docs.DocumentHelper;

import app.tools.ToolsFragment;

// ToolsSelectActivity 的点击处理：0 关闭，其余按模式处理所选文件
public final class SelectClickListener implements View.OnClickListener {

    public final ToolsSelectActivity activity;
    public final int action;

    public SelectClickListener(ToolsSelectActivity toolsSelectActivity, int i) {
        this.action = i;
        this.activity = toolsSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        ToolsSelectActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = ToolsSelectActivity.stable;
                activity.finish();
                return;
            default:
                int i2 = ToolsSelectActivity.stable;
                // Modes other than 1 to 5 match no branch, so the click then does nothing.
                int i3 = activity.getMode();

                // Each branch below reads the selected Pair from this adapter again rather than
                // caching it.
                ItemActionHandler itemHandler = activity.getAdapter();

                if (i3 == 1) {
                    kotlin.Pair selected = itemHandler.selected;
                    File selectedFile;
                    String absolutePath;
                    if (selected != null && (selectedFile = (File) selected.getFirst()) != null) {
                        absolutePath = selectedFile.getAbsolutePath();
                    } else {
                        absolutePath = null;
                    }
                    // With no selection or a null File the FILE_PATH argument is an empty string,
                    // and the fragment is still shown.
                    String selectedAbsolutePath = absolutePath != null ? absolutePath : "";
                    ToolsFragment fragment = new ToolsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("FILE_PATH", selectedAbsolutePath);
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    // Shown with a null tag, so this fragment cannot be found later by tag.
                    fragment.show(fragmentManager, null);
                } else if (i3 == 2) {
                    kotlin.Pair selected2 = itemHandler.selected;
                    File selectedFile2;
                    String absolutePath2;
                    if (selected2 != null && (selectedFile2 = (File) selected2.getFirst()) != null) {
                        absolutePath2 = selectedFile2.getAbsolutePath();
                    } else {
                        absolutePath2 = null;
                    }
                    String selectedAbsolutePath2 = absolutePath2 != null ? absolutePath2 : "";
                    ToolsFragment crf_bookmarks = new ToolsFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("FILE_PATH", selectedAbsolutePath2);
                    crf_bookmarks.setArguments(bundle2);
                    FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
                    crf_bookmarks.show(fragmentManager2, null);
                } else if (i3 == 3 || i3 == 4) {
                    // The remote list is scanned only for analytics; the file that opens
                    // afterwards is the same either way.
                    Iterable iterable3 = (Iterable) RemoteFilesManager.getRemoteFiles();
                    // The scan is skipped when the list is an empty Collection; any other Iterable
                    // is walked directly.
                    if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                        Iterator it3 = iterable3.iterator();
                        while (it3.hasNext()) {
                            String remotePath = ((RemoteFile) it3.next()).getAbsolutePath();
                            // The selected path is computed again on each pass; a missing
                            // selection becomes an empty string, which matches only a remote file
                            // with an empty path.
                            kotlin.Pair current = itemHandler.selected;
                            File currentFile;
                            String currentPath;
                            if (current != null && (currentFile = (File) current.getFirst()) != null) {
                                currentPath = currentFile.getAbsolutePath();
                            } else {
                                currentPath = null;
                            }
                            if (currentPath == null) {
                                currentPath = "";
                            }
                            if (Intrinsics.areEqual(remotePath, currentPath)) {
                                // 所选文件属于远程推荐列表时记录事件
                                Bundle eventBundle = new Bundle();
                                kotlin.Pair entry = itemHandler.selected;
                                File entryFile;
                                String fileName;
                                if (entry != null && (entryFile = (File) entry.getFirst()) != null) {
                                    fileName = DocumentHelper.nameWithoutExtension(entryFile);
                                } else {
                                    fileName = null;
                                }
                                // Logs the selected name without its extension under the key file
                                // name, or an empty string with no File; the break stops at the
                                // first match, so at most one recommend_list event is sent per
                                // click.
                                eventBundle.putString("file name", fileName == null ? "" : fileName);
                                AnalyticsLogger.logEvent(eventBundle, "recommend_list");
                                break;
                            }
                        }
                    }
                    // Runs whether or not a remote match was found; KEY_PDF_PATH is empty when
                    // nothing is selected.
                    Intent intent1 = new Intent(activity, PDFReaderActivity.class);
                    String selectedAbsolutePath3 = null;
                    kotlin.Pair selected3 = itemHandler.selected;
                    if (selected3 != null) {
                        File selectedFile3 = (File) selected3.getFirst();
                        if (selectedFile3 != null) {
                            selectedAbsolutePath3 = selectedFile3.getAbsolutePath();
                        }
                    }
                    activity.startActivity(intent1.putExtra("KEY_PDF_PATH", selectedAbsolutePath3 != null ? selectedAbsolutePath3 : ""));
                } else if (i3 == 5) {
                    kotlin.Pair fileEntry = itemHandler.selected;
                    // With no selection mode 5 does nothing; otherwise the Pair and its File,
                    // which may be null, go to printOrPreviewFileCoroutine through z_2.p with the
                    // activity's lifecycle scope.
                    if (fileEntry != null) {
                        File file = (File) fileEntry.getFirst();
                        z_2.p(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, (scope, continuation) -> PrintOrPreviewFileCoroutineKt.printOrPreviewFileCoroutine(activity, fileEntry, file, (kotlin.coroutines.Continuation) continuation), 3);
                    }
                }
                return;
        }
    }
}
