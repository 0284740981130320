/*
 * Lets the user reorder, edit and add to the pages chosen for image-to-PDF before moving on.
 * onCreate rebuilds BaseAppActivity.filters with a fresh DocFilter for each page in
 * BaseAppActivity.pages. It then replaces the adapter hooks set in the constructor with ones bound
 * to this activity and attaches an ItemTouchHelper for drag sorting. The next button is enabled
 * only while pages exist, and a reward tip appears once per install, and then only in local mode.
 */
package com.test.hftq.tools.imagetopdf;

import kotlin.jvm.internal.Intrinsics;

import L2.a_2;

import androidx.activity.result.contract.ActivityResultContracts;

import Sa.l_2;
import kotlin.Triple;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import callbacks.SortResultCallback;

import app.config.AdCheckFunction;

import com.test.hftq.R;
import com.test.hftq.utils.NativeUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;

import app.docs.AppFlags;

import app.imagecrop.BaseAppActivity;
import app.imagecrop.DocFilter;
import app.imagecrop.DragSortCallback;
import app.imagecrop.ImageIntentLauncher;
import app.imagecrop.ListUpdateHandler;
import app.imagecrop.PageListAdapter;
import app.imagecrop.SortActivityJob;
import app.imagecrop.SortClickListener;
import app.imagecrop.SortViewLookup;

import java.util.ArrayList;

import pb.z_2;

import prefs.PreferenceStore;

import app.billing.ProviderFactory;

public final class ITPSortActivity extends BaseAppActivity {
    public static final int DEFAULT_FLAG;

    public final l_2 backButton = a_2.z(new SortViewLookup(this, 0));
    public final l_2 pageList = a_2.z(new SortViewLookup(this, 1));

    public final l_2 nextButton = a_2.z(new SortViewLookup(this, 2));
    public final l_2 addButton = a_2.z(new SortViewLookup(this, 3));

    public final l_2 headerView = a_2.z(new SortViewLookup(this, 4));

    public final l_2 rewardTipView = a_2.z(new SortViewLookup(this, 5));

    /**
     * Built in the constructor with placeholder items, selectedItems and listener values; onCreate
     * reassigns all three before the adapter is attached to the list.
     */
    public final PageListAdapter pageListAdapter;

    static {
        DEFAULT_FLAG = 0;
    }

    public ITPSortActivity() {
        PageListAdapter pageListAdapter = new PageListAdapter(0);
        pageListAdapter.items = new ProviderFactory(2);
        pageListAdapter.selectedItems = new AdCheckFunction(9);
        pageListAdapter.listener = new AdCheckFunction(10);
        this.pageListAdapter = pageListAdapter;
    }

    public final TextView getRewardTipView() {
        Object value = this.rewardTipView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_in_action_sort);
        NativeUtils nativeUtils = NativeUtils.INSTANCE;
        // Clearing first means a page removed earlier leaves no stale filter; each remaining page
        // then gets a new DocFilter keyed by its Triple, so earlier filter settings are discarded.
        BaseAppActivity.filters.clear();
        for (Triple page : (ArrayList<Triple>) BaseAppActivity.pages) {
            BaseAppActivity.filters.put(page, new DocFilter());
        }
        Object value = this.backButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((ImageButton) value).setOnClickListener(new SortClickListener(this, 3));
        SortViewLookup sortViewLookup = new SortViewLookup(this, 6);
        PageListAdapter pageListAdapter = this.pageListAdapter;
        pageListAdapter.getClass();
        pageListAdapter.items = sortViewLookup;
        // Page edits launch through this launcher, and the result goes to SortResultCallback case
        // 6.
        ActivityResultLauncher editLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new SortResultCallback(this, 6));
        pageListAdapter.selectedItems = new ImageIntentLauncher((ActivityResultLauncher) editLauncher, this, 1);
        z_2.p(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SortActivityJob(this), 3);
        Object obj = this.pageList.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        ((RecyclerView) obj).setAdapter(pageListAdapter);
        Object obj2 = this.addButton.getValue();
        Intrinsics.checkNotNullExpressionValue(obj2, "getValue(...)");
        ((ImageView) obj2).setOnClickListener(new SortClickListener(this, 0));
        // DragSortCallback handles the drag gestures. The same helper is handed to
        // ListUpdateHandler below, so adapter events can reach the helper attached to this list.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new DragSortCallback(this, 0));
        Object value2 = this.pageList.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        touchHelper.attachToRecyclerView((RecyclerView) value2);
        pageListAdapter.listener = new ListUpdateHandler(touchHelper, 0);
        Object value3 = this.nextButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
        ((Button) value3).setEnabled(!BaseAppActivity.pages.isEmpty());
        // The tip is visible (0) only when the stored flag is still true and local mode is on;
        // otherwise it is gone (8).
        getRewardTipView().setVisibility(PreferenceStore.getBoolean("KEY_REWARD_TIP_ITPSortActivity", true) && AppFlags.isLocalMode() ? 0 : 8);
        // The flag is cleared only when the tip was actually shown, so outside local mode it stays
        // true and the tip can still appear later.
        if (getRewardTipView().getVisibility() == 0) {
            PreferenceStore.putBoolean("KEY_REWARD_TIP_ITPSortActivity", false);
        }
        getRewardTipView().setOnClickListener(new SortClickListener(this, 1));
        Object value4 = this.nextButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value4, "getValue(...)");
        ((Button) value4).setOnClickListener(new SortClickListener(this, 2));
    }
}
