/*
 * Activity result callback for ToolsSelectActivity whose action number picks one of two paths.
 * Action 0 takes the search screen's result, finds the returned path in the adapter items, selects
 * and scrolls to it, enables the action button, then refreshes the UI. Any other action treats the
 * value as a picked Uri, turns it into a string, and passes both to a FileRegistry started in the
 * activity's lifecycle scope.
 */
package app.tools;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.tools.select.ToolsSelectActivity;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import pb.z_2;

import app.ui.base.BaseActivity;

public final class SelectResultHandler implements androidx.activity.result.ActivityResultCallback {

    public final ToolsSelectActivity activity;
    public final int action;

    public SelectResultHandler(ToolsSelectActivity toolsSelectActivity, int i) {
        this.action = i;
        this.activity = toolsSelectActivity;
    }

    @Override
    public final void onActivityResult(Object value) {
        String stringExtra = null;
        ToolsSelectActivity toolsSelectActivity = this.activity;
        String c;
        switch (this.action) {
            case 0:
                final androidx.activity.result.ActivityResult it2 = (androidx.activity.result.ActivityResult) value;
                int i = ToolsSelectActivity.stable;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Called before the data is read, so it runs even when the result has no intent.
                BaseActivity.markForResume(toolsSelectActivity);
                Intent intent2 = it2.getData();
                if (intent2 != null) {
                    stringExtra = intent2.getStringExtra("KEY_SEARCH_RESULT_FILE_PATH");
                }
                // Missing data or a missing extra gives an empty string, which skips the lookup
                // but still reaches refreshUi.
                c = stringExtra == null ? "" : stringExtra;
                if (c.length() > 0) {
                    ItemActionHandler handler = toolsSelectActivity.getAdapter();

                    List list = handler.items;
                    Iterator iterator2 = list.iterator();
                    // Linear search: i10 counts items until the first whose File path equals c,
                    // and becomes -1 if none does. Example: a match at the third item leaves i10 =
                    // 2.
                    int i10 = 0;
                    while (true) {
                        if (iterator2.hasNext()) {
                            if (!c.equals(((File) ((kotlin.Pair) iterator2.next()).getFirst()).getAbsolutePath())) {
                                i10++;
                                continue;
                            }
                        } else {
                            i10 = -1;
                        }
                        // Only a found index selects, scrolls and enables the button; a miss
                        // reaches break with nothing changed.
                        if (i10 >= 0) {
                            handler.onItemAction((kotlin.Pair) list.get(i10));
                            Object recycler = toolsSelectActivity.getRecyclerView();
                            Intrinsics.checkNotNullExpressionValue(recycler, "getValue(...)");
                            ((RecyclerView) recycler).scrollToPosition(i10);
                            toolsSelectActivity.getActionButton().setEnabled(true);
                        }
                        break;
                    }
                }
                // Runs for every action-0 result, whether a match was found or not.
                BaseActivity.refreshUi(toolsSelectActivity);
                return;
            default:
                Uri it = (Uri) value;
                int i2 = ToolsSelectActivity.stable;
                // A null Uri ends the callback with nothing started.
                if (it != null) {
                    fb.t_2 holder = new fb.t_2();
                    try {
                        // Any exception here is printed and replaced by an empty string, so
                        // FileRegistry still starts.
                        c = com.bumptech.glide.c_2.j(it);
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        c = "";
                    }
                    // The string reaches FileRegistry in holder.b of a fresh fb.t_2, together with
                    // the activity and the Uri.
                    holder.b = c;
                    z_2.p(LifecycleOwnerKt.getLifecycleScope(toolsSelectActivity), null, 0, new FileRegistry(holder, toolsSelectActivity, it), 3);
                }
        }
    }
}
