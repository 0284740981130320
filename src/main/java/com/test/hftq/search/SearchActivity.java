/*
 * Runs a file search screen that shows a list of files, an empty placeholder when the list has no
 * items, and a banner while storage access is missing. Views are built lazily from InitCallback
 * indices and are read only after setContentView in onCreate. A Ref holding the current file list
 * starts empty and is shared by the background OfficeActivityTask, the filter button listener and
 * the text watcher, so each sees whatever list was stored there last. refreshEmptyState is the
 * single place that syncs list, placeholder and banner visibility with the adapter contents and
 * the permission state.
 */
package com.test.hftq.search;

import delegates.LazyFactory;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import app.actions.ClickActionListener;

import app.config.ConfigValues;


import app.consent.InterstitialAdHolder;

import app.docs.PickDocumentContract;

import app.ui.base.BaseActivity;

import app.ui.dialog.EditorActionListener;

import callbacks.ResultCallback;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;
import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import filelist.FileListAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.core.content.ContextCompat;

import java.util.List;

import searchui.ButtonClickListener;
import searchui.FileItemAction;
import searchui.InitCallback;
import searchui.OfficeActivityTask;
import searchui.SearchTextWatcher;

import coroutines.CoroutineLauncher;

public final class SearchActivity extends BaseActivity {
    /**
     * Each Lazy computes its view on the first getValue call and returns the same object
     * afterwards; the InitCallback index picks which view it yields.
     */
    public final Lazy backButton = LazyFactory.lazy(new InitCallback(this, 4));
    public final Lazy clearButton = LazyFactory.lazy(new InitCallback(this, 5));
    public final Lazy searchEditText = LazyFactory.lazy(new InitCallback(this, 0));
    public final Lazy resultList = LazyFactory.lazy(new InitCallback(this, 1));
    public final Lazy emptyView = LazyFactory.lazy(new InitCallback(this, 2));
    public final Lazy filterButton = LazyFactory.lazy(new InitCallback(this, 3));
    /**
     * Created with the activity so onCreate and refreshEmptyState always operate on the same
     * adapter instance.
     */
    public final FileListAdapter adapter = new FileListAdapter();

    /**
     * The non-null check throws at once if the lazy produced null, instead of failing later at the
     * cast or at first use.
     */
    public final EditText getSearchEditText() {
        Object value = this.searchEditText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (EditText) value;
    }

    /**
     * Shows the list only when the adapter has items and the placeholder only when it has none, so
     * exactly one of them is visible (0 is VISIBLE, 8 is GONE). On API 30 and above, storage
     * access means all-files access; below that, it means WRITE_EXTERNAL_STORAGE is granted (0).
     * The banner shows only when access is missing. For example, with no items and no permission,
     * the list is GONE while the placeholder and the banner are VISIBLE.
     */
    public final void refreshEmptyState() {
        Object value = this.resultList.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((RecyclerView) value).setVisibility(!this.adapter.items.isEmpty() ? 0 : 8);
        Object value2 = this.emptyView.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        ((View) value2).setVisibility(this.adapter.items.isEmpty() ? 0 : 8);
        View viewFindViewById = findViewById(R.id.permission_banner);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        viewFindViewById.setVisibility(!(Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) ? 0 : 8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        decorView.setSystemUiVisibility(4610);
        // Starts as an empty list so the adapter gets a valid list at setItems below, even though
        // the task launched next may not have stored a result yet.
        final Ref.ObjectRef listResult = new Ref.ObjectRef();
        listResult.element = EmptyList.INSTANCE;
        // Launched on the lifecycle scope, so the task is cancelled when the activity is
        // destroyed; it receives the same Ref the listeners use.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new OfficeActivityTask(this, listResult, null), 3);
        Object value = this.backButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((ImageButton) value).setOnClickListener(new ButtonClickListener(this, 0));
        Object value2 = this.clearButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        ((ImageButton) value2).setOnClickListener(new ButtonClickListener(this, 1));
        Object value3 = this.resultList.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
        ((RecyclerView) value3).setLayoutManager(new SafeLinearLayoutManager(1));
        Object value4 = this.resultList.getValue();
        Intrinsics.checkNotNullExpressionValue(value4, "getValue(...)");
        ((RecyclerView) value4).setAdapter(this.adapter);
        // Gives the adapter the list object the Ref holds right now; assigning a new list to
        // listResult.element later does not reach the adapter by itself.
        this.adapter.setItems((List) listResult.element);
        Object value5 = this.filterButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value5, "getValue(...)");
        ((ImageView) value5).setOnClickListener(new ClickActionListener(this, 10, listResult));
        getSearchEditText().addTextChangedListener(new SearchTextWatcher(this, listResult));
        // Row taps and icon taps get separate handlers (indices 0 and 1), so the icon can behave
        // differently from the row.
        this.adapter.clickAction = new FileItemAction(this, 0);
        this.adapter.iconClickAction = new FileItemAction(this, 1);
        getSearchEditText().setOnEditorActionListener(new EditorActionListener(this, 7));
        findViewById(R.id.permission_banner).setOnClickListener(new ButtonClickListener(this, 2));
        // Registration has to happen before the activity reaches STARTED, which is why it sits in
        // onCreate; the returned launcher is not kept here.
        registerForActivityResult(new PickDocumentContract(), new ResultCallback(this, 27));
        // The interstitial is shown only when the remote config flag is on, and lastActivityName
        // is cleared just before it is shown.
        if (ConfigValues.getBoolean("filesearch_int")) {
            BaseActivity.lastActivityName = "";
            InterstitialAdHolder adState = InterstitialAdHolder.INSTANCE;
            InterstitialAdHolder.show(this, false, null, 6);
        }
        // Focus is requested last, after every listener on the search field is attached.
        getSearchEditText().requestFocus();
    }
}
