/*
 * Lets the user reorder the files queued for merging and give passwords for locked ones before the
 * merge. The queue is the static list pendingRecords in BaseLifecycleActivity, holding pairs of a
 * File and a FileRecord that may be null, and the adapter, the drag helper and the password flow
 * all work on that shared list. onCreate wires the views, starts a coroutine that loads the merge
 * files, attaches drag sorting, and then calls showFileDialog. showFileDialog opens a dialog for
 * the first entry with status 2 and no password. onPasswordEntered drops that entry on an empty
 * answer; any other answer is stored and the next locked entry is prompted, so prompts run one at
 * a time down the list.
 */
package com.test.hftq.tools.merge;

import app.main.FileListAdapter;
import app.config.AdCheckFunction;
import coroutines.CoroutineLauncher;
import app.tools.ToolCallback;
import app.tools.ToolFragment;
import app.docs.AppFlags;
import app.merge.ui.BaseLifecycleActivity;
import merging.LoadMergeFilesCoroutine;
import app.merge.ui.MergeSortClickListener;
import app.merge.ui.MergeSortViews;
import kotlin.Pair;
import prefs.PreferenceStore;
import app.billing.ProviderFactory;
import app.imagecrop.DragSortCallback;
import app.imagecrop.ListUpdateHandler;
import util.LazyUtils;

import kotlin.Lazy;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class MergeSortActivity extends BaseLifecycleActivity implements ToolCallback {
    public static final int defaultValue = 0;
    /**
     * Each view is looked up only on the first getValue call; onCreate casts these to ImageButton,
     * RecyclerView, Button, ImageView and TextView.
     */
    public final Lazy backButton = LazyUtils.lazy(new MergeSortViews(this, 0));
    public final Lazy recyclerView = LazyUtils.lazy(new MergeSortViews(this, 1));
    public final Lazy mergeButton = LazyUtils.lazy(new MergeSortViews(this, 2));
    public final Lazy iconView = LazyUtils.lazy(new MergeSortViews(this, 3));
    public final Lazy rewardTipView = LazyUtils.lazy(new MergeSortViews(this, 4));
    public final Lazy emptyView = LazyUtils.lazy(new MergeSortViews(this, 5));
    /**
     * Adapter for the file RecyclerView; onCreate replaces both its loader and its items, so the
     * values set in the constructor apply only until onCreate runs.
     */
    public final FileListAdapter adapter;

    public MergeSortActivity() {
        // Built here so the field can be final; the loader and items assigned below are
        // overwritten in onCreate.
        FileListAdapter fileListAdapter = new FileListAdapter(2);
        fileListAdapter.items = new AdCheckFunction(17);
        fileListAdapter.loader = new ProviderFactory(2);
        adapter = fileListAdapter;
    }

    // Opens the password dialog for the first entry with status 2 that has no password yet.
    public final void showFileDialog() {
        // The loop leaves o as the first match, or null once the list runs out; entries whose
        // record is null, whose status is not 2, or that already hold a non-empty password are
        // skipped.
        Iterator iterator = BaseLifecycleActivity.pendingRecords.iterator();
        Object o;
        while (true) {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
            Pair entry = (Pair) o;
            FileRecord record = (FileRecord) entry.getSecond();
            if (record == null || 2 != record.getStatus()) {
                continue;
            }
            FileRecord record2 = (FileRecord) entry.getSecond();
            String password;
            if (record2 != null) {
                password = record2.getPassword();
            } else {
                password = null;
            }
            if (password == null || password.length() == 0) {
                break;
            }
        }
        Pair entry = (Pair) o;
        // Nothing opens when no entry matches; otherwise the file's absolute path goes to the
        // fragment as the FILE_PATH argument.
        if (entry != null) {
            File file = (File) entry.getFirst();
            if (file != null) {
                String absolutePath = file.getAbsolutePath();
                if (absolutePath != null) {
                    ToolFragment fragment = new ToolFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("FILE_PATH", absolutePath);
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    fragment.show(fragmentManager, null);
                }
            }
        }
    }

    public final Button getMergeButton() {
        return (Button) this.mergeButton.getValue();
    }

    public final TextView getRewardTipView() {
        return (TextView) this.rewardTipView.getValue();
    }

    /**
     * Handles the password dialog's answer for the first entry still waiting; an empty string
     * removes that entry from the queue, anything else is stored on its record and the next locked
     * entry is prompted.
     */
    @Override // app.tools.ToolCallback
    public final void onPasswordEntered(String password) {
        Pair pendingFile;
        // An empty password drops the first entry still waiting for a password.
        if (password.length() == 0) {
            // i ends as the index of the first status-2 entry without a password, or -1 when there
            // is none, in which case nothing changes.
            Iterator<Pair> it = BaseLifecycleActivity.pendingRecords.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                Pair next = it.next();
                FileRecord record = (FileRecord) next.getSecond();
                if (record != null && 2 == record.getStatus()) {
                    FileRecord record2 = (FileRecord) next.getSecond();
                    String password2 = record2 != null ? record2.getPassword() : null;
                    if (password2 == null || password2.length() == 0) {
                        break;
                    }
                }
                i++;
            }
            if (i == -1) {
                return;
            }
            ArrayList<Pair> arrayList = BaseLifecycleActivity.pendingRecords;
            boolean z = true;
            // Removing from the shared list and then notifying the adapter at the same index keeps
            // the visible rows in step with pendingRecords.
            arrayList.remove(i);
            this.adapter.notifyItemRemoved(i);
            int size = arrayList.size();
            Button mergeButton = getMergeButton();
            // Merging needs at least two files: from 3 entries minus one, size is 2 and the button
            // stays enabled; from 2 down to 1 it is disabled. The label is then refreshed with the
            // new count.
            if (size <= 1) {
                z = false;
            }
            mergeButton.setEnabled(z);
            getMergeButton().setText(getString(R.string.merge_x_files, Integer.valueOf(size)));
            return;
        }
        // For a non-empty password the same first-match search runs again to find the entry the
        // password belongs to.
        Iterator<Pair> it2 = BaseLifecycleActivity.pendingRecords.iterator();
        while (true) {
            if (!it2.hasNext()) {
                pendingFile = null;
                break;
            }
            Pair next2 = it2.next();
            FileRecord record3 = (FileRecord) next2.getSecond();
            if (record3 != null && 2 == record3.getStatus()) {
                FileRecord record4 = (FileRecord) next2.getSecond();
                String password3 = record4 != null ? record4.getPassword() : null;
                if (password3 == null || password3.length() == 0) {
                    pendingFile = next2;
                    break;
                }
            }
        }
        Pair fileEntry = pendingFile;
        FileRecord record5 = fileEntry != null ? (FileRecord) fileEntry.getSecond() : null;
        if (record5 == null && fileEntry != null) {
            Object existFile = fileEntry.getFirst();
            String absolutePath = ((File) existFile).getAbsolutePath();
            Pair fileEntry2 = new Pair(existFile, new FileRecord(absolutePath, 0L, 0L, 0, false, false, 0, 0L, 0L, ""));
            ArrayList<Pair> arrayList2 = BaseLifecycleActivity.pendingRecords;
            arrayList2.set(arrayList2.indexOf(fileEntry2), fileEntry2);
            return;
        }
        // Once the password is stored, the entry no longer counts as waiting, so showFileDialog
        // below moves on to the next locked entry, or opens nothing if none is left.
        if (fileEntry != null) {
            FileRecord record6 = (FileRecord) fileEntry.getSecond();
            if (record6 != null) {
                record6.setPassword(password);
            }
        }
        showFileDialog();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_sort);
        ((ImageButton) this.backButton.getValue()).setOnClickListener(new MergeSortClickListener(this, 2));
        ((RecyclerView) this.recyclerView.getValue()).setLayoutManager(new SafeLinearLayoutManager(1));
        // Replaces the loader from the constructor with one bound to this activity.
        this.adapter.loader = new MergeSortViews(this, 6);
        ((RecyclerView) this.recyclerView.getValue()).setAdapter(this.adapter);
        // The label shows the queue size as it is now, before the loading coroutine has run.
        getMergeButton().setText(getString(R.string.merge_x_files, Integer.valueOf(BaseLifecycleActivity.pendingRecords.size())));
        // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadMergeFilesCoroutine(this), 3);
        // The touch helper provides drag-to-reorder; the adapter's items slot then receives a
        // handler holding that helper, replacing the constructor's value.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragSortCallback(this, 1));
        itemTouchHelper.attachToRecyclerView((RecyclerView) this.recyclerView.getValue());
        ListUpdateHandler listUpdateHandler = new ListUpdateHandler(itemTouchHelper, 1);
        FileListAdapter fileListAdapter = this.adapter;
        fileListAdapter.items = listUpdateHandler;
        // The reward tip appears only when the stored flag is still true (it defaults to true) and
        // local mode is on; 0 is View.VISIBLE and 8 is View.GONE.
        getRewardTipView().setVisibility(PreferenceStore.getBoolean("KEY_REWARD_TIP_MergeSortActivity", true) && AppFlags.isLocalMode() ? 0 : 8);
        // Clearing the flag right after showing the tip means later launches find it false and
        // keep the tip hidden.
        if (getRewardTipView().getVisibility() == 0) {
            PreferenceStore.putBoolean("KEY_REWARD_TIP_MergeSortActivity", false);
        }
        getRewardTipView().setOnClickListener(new MergeSortClickListener(this, 3));
        getMergeButton().setOnClickListener(new MergeSortClickListener(this, 0));
        ((ImageView) this.iconView.getValue()).setOnClickListener(new MergeSortClickListener(this, 1));
        // Prompts for the first locked file straight away; later prompts follow from
        // onPasswordEntered.
        showFileDialog();
    }
}
