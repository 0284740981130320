/*
 * Search screen over PDF files. onCreate keeps only the entries of FileRepository.listeners whose
 * File has the extension pdf, stores them in results and shows them. It then wires the back, clear
 * and search buttons, a text watcher and an item listener, each bound to this activity.
 * showResults switches between the result list and the empty view and hands the list to the
 * adapter.
 */
package com.test.hftq.tools.split;

import extensions.FileExtensions;
import app.filescan.FileRepository;
import kotlin.Pair;
import app.tools.ItemActionHandler;
import app.split.SearchViewSupplier;
import app.split.SplitBaseActivity;
import app.split.SearchClickListener;
import util.LazyUtils;
import watchers.SearchTextWatcher;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

import com.test.hftq.R;
import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SplitSearchActivity extends SplitBaseActivity {
    public static final int defaultValue = 0;
    public final Lazy backButton = LazyUtils.lazy(new SearchViewSupplier(this, 0));
    public final Lazy searchInput = LazyUtils.lazy(new SearchViewSupplier(this, 1));
    public final Lazy resultList = LazyUtils.lazy(new SearchViewSupplier(this, 2));
    public final Lazy emptyView = LazyUtils.lazy(new SearchViewSupplier(this, 3));
    public final Lazy clearButton = LazyUtils.lazy(new SearchViewSupplier(this, 4));
    /**
     * Typed as Object; starts as the empty list and is replaced by the filtered PDF list in
     * onCreate.
     */
    public Object results = EmptyList.INSTANCE;
    public final Lazy searchButton = LazyUtils.lazy(new SearchViewSupplier(this, 5));
    public final ItemActionHandler adapter = new ItemActionHandler(1);

    /**
     * 0 is VISIBLE and 8 is GONE, so an empty list shows only the empty view and any other list
     * shows only the RecyclerView.
     */
    public final void showResults(List list) {
        ((RecyclerView) this.resultList.getValue()).setVisibility(list.isEmpty() ^ true ? 0 : 8);
        ((View) this.emptyView.getValue()).setVisibility(list.isEmpty() ? 0 : 8);
        this.adapter.setItems(list);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_bottom);
        ((ImageButton) this.backButton.getValue()).setOnClickListener(new SearchClickListener(this, 0));
        ((RecyclerView) this.resultList.getValue()).setLayoutManager(new SafeLinearLayoutManager(1));
        // Iterating a CopyOnWriteArrayList walks a snapshot, so additions made during the loop
        // neither throw nor appear in this pass.
        CopyOnWriteArrayList copyOnWriteArrayList = FileRepository.listeners;
        ArrayList arrayList = new ArrayList();
        for (Object obj : copyOnWriteArrayList) {
            // The comparison ignores case, so report.PDF and report.pdf are both kept while
            // notes.txt is dropped; each entry's first element must be a File.
            if (FileExtensions.getExtension((File) ((Pair) obj).getFirst()).equalsIgnoreCase("pdf")) {
                arrayList.add(obj);
            }
        }
        results = arrayList;
        // The items reach the adapter before it is attached a few lines below, so the first layout
        // already has them.
        showResults(arrayList);
        ((RecyclerView) this.resultList.getValue()).setAdapter(this.adapter);
        ((ImageView) this.clearButton.getValue()).setOnClickListener(new SearchClickListener(this, 1));
        ((EditText) this.searchInput.getValue()).addTextChangedListener(new SearchTextWatcher(this, 6));
        this.adapter.listener = new SearchViewSupplier(this, 6);
        ((Button) this.searchButton.getValue()).setOnClickListener(new SearchClickListener(this, 2));
    }
}
