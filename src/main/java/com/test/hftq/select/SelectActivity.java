/*
 * Runs a multi-select file screen. onCreate reads an optional starting file path and an optional
 * extension filter from the intent, filters the shared file list taken from
 * FileRepository.listeners, and preselects and scrolls to the entry whose absolute path equals the
 * starting path. Each list item is a Pair whose first element is a File. One CheckedChangeHandler
 * instance serves both the adapter's selection listener and the select-all checkbox, so both paths
 * share the same handling. The pick-folder button is connected to an OpenDocumentTree launcher
 * registered during onCreate.
 */
package com.test.hftq.select;


import app.filescan.FileRepository;

import app.list.CheckedChangeHandler;
import app.list.FilePickerClickHandler;

import app.ui.base.BaseActivity;

import delegates.LazyFactory;

import filelist.FileListAdapter;

import androidx.activity.result.contract.ActivityResultContracts;

import callbacks.ResultCallback;

import kotlin.Pair;
import kotlin.Lazy;

import kotlin.collections.EmptyList;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;
import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import io.FileExtensions;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import selectui.ButtonClickListener;
import selectui.InitCallback;
import selectui.SelectionChangeListener;

public final class SelectActivity extends BaseActivity {
    /**
     * Assigned in the constructor and put into selection mode in onCreate before it receives its
     * items.
     */
    public final FileListAdapter adapter;
    /**
     * Field initializers run before the constructor body, so every Lazy exists before onCreate
     * reads any of them.
     */
    public final Lazy closeButton = LazyFactory.lazy(new InitCallback(this, 4));
    public final Lazy selectedCountText;
    public final Lazy fileList;
    public final Lazy selectAllCheckBox;
    public final Lazy cancelButton;
    public final Lazy pickFileButton;
    public final Lazy doneButton;

    public SelectActivity() {
        this.selectedCountText = LazyFactory.lazy(new InitCallback(this, 5));
        this.fileList = LazyFactory.lazy(new InitCallback(this, 6));
        this.selectAllCheckBox = LazyFactory.lazy(new InitCallback(this, 0));
        this.cancelButton = LazyFactory.lazy(new InitCallback(this, 1));
        this.pickFileButton = LazyFactory.lazy(new InitCallback(this, 2));
        this.doneButton = LazyFactory.lazy(new InitCallback(this, 3));
        FileListAdapter fileListAdapter = new FileListAdapter();
        this.adapter = fileListAdapter;
    }

    public final CheckBox getSelectAllCheckBox() {
        Object value = this.selectAllCheckBox.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (CheckBox) value;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        // May be null; no File's absolute path equals null, so nothing is then preselected and the
        // list does not scroll.
        String stringExtra = getIntent().getStringExtra("KEY_SELECT_FILE_PATH");
        // Null means no filtering; an empty list also keeps every file.
        final ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("KEY_FILTER_EXTENSION");
        Object value = this.closeButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((ImageView) value).setOnClickListener(new ButtonClickListener(this, 0));
        Object value2 = this.fileList.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        ((RecyclerView) value2).setLayoutManager(new SafeLinearLayoutManager(1));
        Object value3 = this.fileList.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
        ((RecyclerView) value3).setAdapter(this.adapter);
        // Iterating a CopyOnWriteArrayList walks a snapshot, so changes made to the shared list
        // during this loop do not throw. If the field is null, filesList stays an empty list.
        CopyOnWriteArrayList<Pair> allFiles = (CopyOnWriteArrayList) FileRepository.listeners;
        List filesList = EmptyList.INSTANCE;
        ArrayList arrayList = null;
        if (allFiles != null) {
            ArrayList arrayList2 = new ArrayList();
            // Only the file's extension is lowercased, with Locale.ROOT, and the filter entries
            // are compared exactly as given. For example, a file whose extension is "PDF" becomes
            // "pdf" and matches the filter ["pdf"] but never ["PDF"].
            for (Object obj : allFiles) {
                // Keep files whose extension matches the filter, or all files when no filter is given
                if ((stringArrayListExtra == null ? filesList : stringArrayListExtra).contains(FileExtensions.getExtension((File) ((Pair) obj).getFirst()).toLowerCase(java.util.Locale.ROOT)) || stringArrayListExtra == null || stringArrayListExtra.isEmpty()) {
                    arrayList2.add(obj);
                }
            }
            arrayList = arrayList2;
        }
        // arrayList is null only when the shared list was null, and filesList then stays
        // EmptyList.
        if (arrayList != null) {
            filesList = arrayList;
        }
        // Linear scan for the first Pair whose file path equals the starting path; if several
        // entries match, the first one is kept.
        Iterator<Pair> it = filesList.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (Intrinsics.areEqual(((File) ((Pair) next2).getFirst()).getAbsolutePath(), stringExtra)) {
                next = next2;
                break;
            }
        }
        final Pair f = (Pair) next;
        this.adapter.selectionMode = true;
        ArrayList selected = this.adapter.selected;
        if (f != null) {
            // The match goes straight into the adapter's selected list, so the count text below
            // reads 1 when a match was found and 0 otherwise.
            selected.add(f);
        }
        Object value4 = this.selectedCountText.getValue();
        Intrinsics.checkNotNullExpressionValue(value4, "getValue(...)");
        ((TextView) value4).setText(getString(R.string.files_selected, Integer.valueOf(selected.size())));
        this.adapter.setItems(filesList);
        // This single instance is handed to both SelectionChangeListener and the select-all
        // checkbox below.
        final CheckedChangeHandler checkedChangeHandler = new CheckedChangeHandler(this, 2);
        // Finds the position to scroll to in the adapter's own items, which may differ from the
        // earlier scan. A match at the third item gives i = 2 and scrolls to position 2; no match
        // leaves i = -1 and skips the scroll.
        Iterator it2 = this.adapter.items.iterator();
        int i = 0;
        while (true) {
            if (!it2.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(((File) ((Pair) it2.next()).getFirst()).getAbsolutePath(), stringExtra)) {
                break;
            } else {
                i++;
            }
        }
        if (i >= 0) {
            Object value5 = this.fileList.getValue();
            Intrinsics.checkNotNullExpressionValue(value5, "getValue(...)");
            ((RecyclerView) value5).scrollToPosition(i);
        }
        this.adapter.selectionListener = new SelectionChangeListener(this, checkedChangeHandler);
        getSelectAllCheckBox().setOnCheckedChangeListener(checkedChangeHandler);
        Object value6 = this.cancelButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value6, "getValue(...)");
        ((TextView) value6).setOnClickListener(new ButtonClickListener(this, 1));
        // Registered in onCreate so that it exists before the activity is started; the launcher is
        // handed to the pick-file button's FilePickerClickHandler.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new ResultCallback(this, 29));
        Object value7 = this.pickFileButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value7, "getValue(...)");
        ((TextView) value7).setOnClickListener(new FilePickerClickHandler((ActivityResultLauncher) launcher, 1));
        Object value8 = this.doneButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value8, "getValue(...)");
        ((TextView) value8).setOnClickListener(new ButtonClickListener(this, 2));
    }
}
