/*
 * Searches the PDFs known to FileRepository that were not already chosen for merging. onCreate
 * builds allFiles once from FileRepository.listeners, leaving out paths passed in
 * KEY_SELECTED_FILE_PATH_LIST, and shows them through a PageListAdapter. A text watcher, a clear
 * button and a confirm button are then wired to this activity. updateResults shows either the list
 * or the empty view. onItemRemoved removes pendingEntry from the adapter's selection and keeps the
 * confirm button's enabled state in step with it.
 */
package com.test.hftq.tools.merge;

import kotlin.jvm.internal.Intrinsics;

import L2.a_2;

import kotlin.Pair;
import Sa.l_2;

import Ta.w_2;

import adapters.AdapterListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;
import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import app.filescan.FileRepository;

import app.imagecrop.PageListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.merge.ui.BaseLifecycleActivity;
import app.merge.ui.MergeSearchClickListener;
import app.merge.ui.MergeSearchViews;

import watchers.SearchTextWatcher;

import viewer.ViewerCallback;

public final class MergeSearchActivity extends BaseLifecycleActivity implements ViewerCallback {
    public static final int DEFAULT_FLAG;

    /**
     * The entry that onItemRemoved takes out of the adapter's selection.
     */
    public Pair pendingEntry;

    public final l_2 backButton = a_2.z(new MergeSearchViews(this, 0));

    public final l_2 searchInput = a_2.z(new MergeSearchViews(this, 1));

    public final l_2 resultList = a_2.z(new MergeSearchViews(this, 2));
    public final l_2 emptyView = a_2.z(new MergeSearchViews(this, 3));

    public final l_2 clearButton = a_2.z(new MergeSearchViews(this, 4));

    public final l_2 confirmButton = a_2.z(new MergeSearchViews(this, 5));

    /**
     * Starts as w_2.b and is replaced in onCreate by the filtered PDF list, the full set the
     * search works from.
     */
    public Object allFiles = w_2.b;

    public final PageListAdapter pageListAdapter = new PageListAdapter(1);

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Exactly one of the two views is visible: for an empty list the RecyclerView is gone (8) and
     * the empty view shown (0), and for a non-empty list it is the other way round.
     */
    public final void updateResults(List list) {
        Object value = this.resultList.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((RecyclerView) value).setVisibility(!list.isEmpty() ? 0 : 8);
        Object value2 = this.emptyView.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        ((View) value2).setVisibility(list.isEmpty() ? 0 : 8);
        this.pageListAdapter.setItems(list);
    }

    @Override
    public final void onItemRemoved() {
        PageListAdapter pageListAdapter = this.pageListAdapter;
        ArrayList selected = (ArrayList) pageListAdapter.selectedItems;
        Pair entry = this.pendingEntry;
        // pendingEntry is not cleared here, so a second call tries to remove the same entry again.
        fb.w_2.a(selected);
        selected.remove(entry);
        // notifyDataSetChanged rebinds every row, since the removed entry's position is not looked
        // up.
        pageListAdapter.notifyDataSetChanged();
        Object value = this.confirmButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((Button) value).setEnabled(!((ArrayList) pageListAdapter.selectedItems).isEmpty());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_in_merge_search);
        Object value = this.backButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((ImageButton) value).setOnClickListener(new MergeSearchClickListener(this, 0));
        Object value2 = this.resultList.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        ((RecyclerView) value2).setLayoutManager(new SafeLinearLayoutManager(1));
        String[] stringArrayExtra = getIntent().getStringArrayExtra("KEY_SELECTED_FILE_PATH_LIST");
        // A missing extra becomes an empty array, so no file is excluded as already selected.
        if (stringArrayExtra == null) {
            stringArrayExtra = new String[0];
        }
        CopyOnWriteArrayList copyOnWriteArrayList = FileRepository.listeners;
        ArrayList arrayList = new ArrayList();
        // FileRepository.listeners is a CopyOnWriteArrayList, so this loop walks a snapshot and is
        // not affected by changes made elsewhere during it.
        for (Object obj : copyOnWriteArrayList) {
            Pair entry = (Pair) obj;
            // Only PDF files that are not already selected.
            if (cb.a_2.g0((File) entry.getFirst()).equalsIgnoreCase("pdf")
                    && Ta.l_2.k0(((File) entry.getFirst()).getAbsolutePath(), stringArrayExtra) < 0) {
                arrayList.add(obj);
            }
        }
        this.allFiles = arrayList;
        // The list is shown before the adapter is attached below; setItems loads the adapter's
        // data either way.
        updateResults(arrayList);
        AdapterListener adapterListener = new AdapterListener(this, 1);
        PageListAdapter pageListAdapter = this.pageListAdapter;
        pageListAdapter.getClass();
        pageListAdapter.listener = adapterListener;
        Object value5 = this.resultList.getValue();
        Intrinsics.checkNotNullExpressionValue(value5, "getValue(...)");
        ((RecyclerView) value5).setAdapter(pageListAdapter);
        Object value6 = this.clearButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value6, "getValue(...)");
        ((ImageView) value6).setOnClickListener(new MergeSearchClickListener(this, 1));
        Object value7 = this.searchInput.getValue();
        Intrinsics.checkNotNullExpressionValue(value7, "getValue(...)");
        ((EditText) value7).addTextChangedListener(new SearchTextWatcher(this, 4));
        Object value8 = this.confirmButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value8, "getValue(...)");
        ((Button) value8).setOnClickListener(new MergeSearchClickListener(this, 2));
    }
}
