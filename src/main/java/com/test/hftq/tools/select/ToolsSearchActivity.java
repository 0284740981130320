/*
 * Search screen with a text field, a result RecyclerView, an empty-state view, and back, clear and
 * search buttons. onCreate binds each view and launches a coroutine that loads search results. It
 * hands click, text-change and item callbacks to helper objects bound to this activity.
 * showResults swaps between the list and the empty view and pushes a list into the adapter.
 */
package com.test.hftq.tools.select;

import app.ui.base.BaseActivity;
import coroutines.CoroutineLauncher;
import app.tools.ItemActionHandler;
import app.tools.LoadSearchResultsCoroutineKt;
import app.tools.SearchClickListener;
import app.tools.SearchViewFinder;
import util.LazyUtils;
import watchers.SearchTextWatcher;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;
import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import java.util.List;

public final class ToolsSearchActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public final Lazy titleView = LazyUtils.lazy(new SearchViewFinder(this, 2));
    public final Lazy backButton = LazyUtils.lazy(new SearchViewFinder(this, 3));
    public final Lazy searchInput = LazyUtils.lazy(new SearchViewFinder(this, 4));
    public final Lazy resultList = LazyUtils.lazy(new SearchViewFinder(this, 5));
    public final Lazy emptyView = LazyUtils.lazy(new SearchViewFinder(this, 6));
    public final Lazy clearButton = LazyUtils.lazy(new SearchViewFinder(this, 7));
    /**
     * Starts as Kotlin's shared empty list.
     */
    public List results = EmptyList.INSTANCE;
    public final Lazy searchButton = LazyUtils.lazy(new SearchViewFinder(this, 0));
    public final ItemActionHandler adapter = new ItemActionHandler(0);

    /**
     * Exactly one of the two views is visible: for an empty list the RecyclerView is GONE (8) and
     * the empty view VISIBLE (0), otherwise the reverse; the adapter gets the list either way.
     */
    public static final void showResults(ToolsSearchActivity toolsSearchActivity, List list) {
        ((RecyclerView) toolsSearchActivity.resultList.getValue()).setVisibility(list.isEmpty() ^ true ? 0 : 8);
        ((View) toolsSearchActivity.emptyView.getValue()).setVisibility(list.isEmpty() ? 0 : 8);
        toolsSearchActivity.adapter.setItems(list);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_bottom);
        ((ImageButton) this.backButton.getValue()).setOnClickListener(new SearchClickListener(this, 0));
        ((RecyclerView) this.resultList.getValue()).setLayoutManager(new SafeLinearLayoutManager(1));
        // The loading coroutine is tied to the lifecycle scope, so leaving the screen cancels it;
        // it is launched before the adapter is attached on the next line.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (scope, continuation) -> LoadSearchResultsCoroutineKt.loadSearchResultsCoroutine(this, (kotlin.coroutines.Continuation) continuation), 3);
        ((RecyclerView) this.resultList.getValue()).setAdapter(this.adapter);
        ((ImageView) this.clearButton.getValue()).setOnClickListener(new SearchClickListener(this, 1));
        ((EditText) this.searchInput.getValue()).addTextChangedListener(new SearchTextWatcher(this, 5));
        // Item events from the adapter go to a SearchViewFinder bound to this activity.
        this.adapter.listener = new SearchViewFinder(this, 1);
        ((Button) this.searchButton.getValue()).setOnClickListener(new SearchClickListener(this, 2));
    }
}
