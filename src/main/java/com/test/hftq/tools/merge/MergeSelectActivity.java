/*
 * Chooses the PDFs to merge. onCreate takes the PDFs in FileRepository.listeners and preselects
 * the one named by KEY_SELECTED_FILE_PATH, giving it the password from the intent and moving it to
 * the top. It then inserts ad placeholders with withAdItems and shows the result in a
 * PageListAdapter. The adapter's selection is the static BaseLifecycleActivity.pendingRecords
 * list, so preselection and later selection changes all change that one list. The confirm button
 * needs at least two selected files. Missing storage access shows a tip and a dialog, and local
 * mode shows an interstitial.
 */
package com.test.hftq.tools.merge;

import kotlin.jvm.internal.Intrinsics;

import L2.a_2;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import Sa.l_2;

import Ta.n_2;

import app.actions.ClickActionListener;

import adapters.AdapterListener;

import app.consent.InterstitialAdHolder;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.list.FilePickerClickHandler;

import com.test.hftq.R;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import app.filescan.FileRepository;

import app.docs.AppFlags;

import app.imagecrop.PageListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.merge.ui.BaseLifecycleActivity;
import app.merge.ui.MergeSelectCallback;
import app.merge.ui.MergeSelectClickListener;
import mergepdf.MergeSelectLoadJob;
import app.merge.ui.MergeSelectViews;

import nb.d_2;

import pb.z_2;

import permission.StoragePermissionDialog;

import viewer.ViewerCallback;

public final class MergeSelectActivity extends BaseLifecycleActivity implements ViewerCallback {
    public static final int DEFAULT_FLAG;

    /**
     * Entry that onItemRemoved deselects; it is cleared there, so each entry is deselected only
     * once per assignment.
     */
    public Pair pendingEntry;

    /**
     * Launcher for the merge step, registered in onCreate before the confirm button that uses it
     * is wired.
     */
    public androidx.activity.result.ActivityResultLauncher mergeLauncher;

    public final l_2 backButton = a_2.z(new MergeSelectViews(this, 0));
    public final l_2 searchButton = a_2.z(new MergeSelectViews(this, 1));

    public final l_2 fileList = a_2.z(new MergeSelectViews(this, 2));

    public final l_2 confirmButton = a_2.z(new MergeSelectViews(this, 3));

    public final l_2 selectedCountView = a_2.z(new MergeSelectViews(this, 4));

    public final l_2 permissionTip = a_2.z(new MergeSelectViews(this, 5));

    public final PageListAdapter pageListAdapter = new PageListAdapter(1);

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Sets the selection to the same list object as pendingRecords, so the add in onCreate shows
     * up as selected in the adapter with no further call.
     */
    public MergeSelectActivity() {
        PageListAdapter pageListAdapter = this.pageListAdapter;
        ArrayList list = BaseLifecycleActivity.pendingRecords;
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        pageListAdapter.selectedItems = list;
    }

    // Drops old ad placeholders and inserts one after the first file and then after every ten files.
    public static ArrayList withAdItems(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList<>();
        for (Object obj : arrayList) {
            if (!nb.k_2.J(((File) ((Pair) obj).getFirst()).getPath(), "AD_ITEM_PATH")) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayListCopy = n_2.d0(arrayList2);
        // Works out ceil(size / 10) ads: for 25 files, (25 + 9) / 10 = 3, and for 0 files it is 0.
        int count = (arrayListCopy.size() + 9) / 10;
        for (int i = 0; i < count; i++) {
            File file = new File("AD_ITEM_PATH");
            FileRecord record = new FileRecord("AD_ITEM_PATH", 0L, 0L, 0, false, false, 0, 0L, 0L, "");
            // Position i × 11 + 1 puts the first ad after the first file and each later ad after
            // ten more files. For 25 files the ads land at 1, 12 and 23 in a 28-item list. Each
            // index is at most the list size at that point, so add never goes out of range.
            arrayListCopy.add(i * 11 + 1, new Pair(file, record));
        }
        return arrayListCopy;
    }

    public final Button getConfirmButton() {
        Object value = this.confirmButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Button) value;
    }

    public final TextView getSelectedCountView() {
        Object value = this.selectedCountView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    @Override
    public final void onItemRemoved() {
        Pair entry = this.pendingEntry;
        if (entry != null) {
            this.pendingEntry = null;
            PageListAdapter pageListAdapter = this.pageListAdapter;
            ((ArrayList) pageListAdapter.selectedItems).remove(entry);
            // Only the row showing the entry is rebound, using its position in the displayed list,
            // which includes the ad placeholders.
            pageListAdapter.notifyItemChanged(((List) pageListAdapter.items).indexOf(entry));
            int size = ((ArrayList) pageListAdapter.selectedItems).size();
            // Enabled only with two or more files selected: for example, dropping from 2 to 1
            // disables confirm.
            getConfirmButton().setEnabled(size > 1);
            getSelectedCountView().setText(getString(R.string.selected_file_hint_numbers, Integer.valueOf(size)));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean storageGranted;
        super.onCreate(bundle);
        setContentView(R.layout.activity_merge_select);
        Object value = this.backButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((ImageButton) value).setOnClickListener(new MergeSelectClickListener(this, 1));
        // The count text starts at 0, even when a file is preselected further down.
        getSelectedCountView().setText(getString(R.string.selected_file_hint_numbers, 0));
        // Search runs through this launcher; MergeSelectCallback case 2 receives its result.
        androidx.activity.result.ActivityResultLauncher searchLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MergeSelectCallback(this, 2));
        Object value2 = this.searchButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        ((ImageView) value2).setOnClickListener(new ClickActionListener((androidx.activity.result.ActivityResultLauncher) searchLauncher, 14, this));
        CopyOnWriteArrayList copyOnWriteArrayList = FileRepository.listeners;
        ArrayList arrayList = new ArrayList();
        for (Object obj : copyOnWriteArrayList) {
            if (cb.a_2.g0((File) ((Pair) obj).getFirst()).equalsIgnoreCase("pdf")) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayListCopy = n_2.d0(arrayList);
        // A null extra never equals an absolute path, so then no file is preselected.
        String stringExtra = getIntent().getStringExtra("KEY_SELECTED_FILE_PATH");
        Iterator it = arrayListCopy.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            } else {
                found = it.next();
                if (Intrinsics.areEqual(((File) ((Pair) found).getFirst()).getAbsolutePath(), stringExtra)) {
                    break;
                }
            }
        }
        Pair entry = (Pair) found;
        if (entry != null) {
            FileRecord fileRecord = (FileRecord) entry.getSecond();
            String stringExtra2 = getIntent().getStringExtra("KEY_SELECTED_PASSWORD");
            // A missing password extra is stored as an empty string rather than null.
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            fileRecord.setPassword(stringExtra2);
            BaseLifecycleActivity.pendingRecords.add(entry);
            // Remove, then insert at 0, so the preselected file appears once and first;
            // withAdItems runs afterward, so the first ad comes right after it.
            arrayListCopy.remove(entry);
            arrayListCopy.add(0, entry);
        }
        AdapterListener adapterListener = new AdapterListener(this, 2);
        PageListAdapter pageListAdapter = this.pageListAdapter;
        pageListAdapter.getClass();
        pageListAdapter.listener = adapterListener;
        ArrayList displayList = withAdItems(arrayListCopy);
        pageListAdapter.setItems(displayList);
        Object value3 = this.fileList.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
        ((RecyclerView) value3).setLayoutManager(new SafeLinearLayoutManager(1));
        Object value4 = this.fileList.getValue();
        Intrinsics.checkNotNullExpressionValue(value4, "getValue(...)");
        ((RecyclerView) value4).setAdapter(pageListAdapter);
        this.mergeLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MergeSelectCallback(this, 0));
        getConfirmButton().setOnClickListener(new MergeSelectClickListener(this, 0));
        // The tip opens a GetContent picker, and MergeSelectCallback case 1 handles what comes
        // back.
        androidx.activity.result.ActivityResultLauncher settingsLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new MergeSelectCallback(this, 1));
        Object value5 = this.permissionTip.getValue();
        Intrinsics.checkNotNullExpressionValue(value5, "getValue(...)");
        ((View) value5).setOnClickListener(new FilePickerClickHandler((androidx.activity.result.ActivityResultLauncher) settingsLauncher, 4));
        z_2.p(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new MergeSelectLoadJob(this), 3);
        // Storage access means all-files access on API 30 and above, and WRITE_EXTERNAL_STORAGE
        // below it.
        if (Build.VERSION.SDK_INT >= 30) {
            storageGranted = Environment.isExternalStorageManager();
        } else {
            storageGranted = androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }
        if (!storageGranted) {
            Object value6 = this.permissionTip.getValue();
            Intrinsics.checkNotNullExpressionValue(value6, "getValue(...)");
            ((View) value6).setVisibility(0);
            String string = getString(R.string.all_files_access_permission);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = d_2.m0(string).toString();
            String string3 = getString(R.string.storage_scan_tip_simple, string2);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            SpannableString spannableString = new SpannableString(string3);
            int highlightStart = d_2.U(string3, string2, 0, false, 6);
            // Highlighting is skipped when highlightStart is -1; otherwise both spans cover the
            // permission name, from highlightStart for its length, with flag 33
            // (SPAN_EXCLUSIVE_EXCLUSIVE).
            if (highlightStart != -1) {
                spannableString.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this, R.color.colorAccent)), highlightStart, string2.length() + highlightStart, 33);
                spannableString.setSpan(new TypefaceSpan("sans-serif-medium"), highlightStart, string2.length() + highlightStart, 33);
            }
            StoragePermissionDialog contentDialogFragment = new StoragePermissionDialog();
            Bundle bundle2 = new Bundle();
            bundle2.putCharSequence("KEY_CONTENT", spannableString);
            contentDialogFragment.setArguments(bundle2);
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            contentDialogFragment.show(fragmentManager, null);
        }
        // Local mode alone decides whether the interstitial is shown at the end of setup.
        if (AppFlags.isLocalMode()) {
            InterstitialAdHolder interstitialAdHolder = InterstitialAdHolder.INSTANCE;
            InterstitialAdHolder.show(this, false, null, 6);
        }
    }
}
