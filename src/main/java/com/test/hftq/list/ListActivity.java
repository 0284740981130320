/*
 * File list screen holding a ViewPager2 of pages under a TabLayout. It sets FileRepository's
 * reversed and indexing flags from the launching intent's KEY_FILTER extra. onCreate registers a
 * connectivity receiver that onDestroy unregisters, starts a lifecycle-scoped startup coroutine,
 * and wires header buttons to ListMenuClickListener selectors and a document-pick launcher. It may
 * also start scan or refresh tasks on Dispatchers2. Storage access means all-files access on API
 * 30 and above, or WRITE_EXTERNAL_STORAGE below that. Each pause or window focus change finishes
 * any SplashActivity still referenced.
 */
package com.test.hftq.list;

import app.actions.ClickActionListener;
import app.callbacks.ResultCallbacks;
import app.consent.InterstitialAdHolder;
import app.consent.NetworkChangeReceiver;
import androidx.core.content.ContextCompat;
import kotlin.Pair;
import kotlin.Lazy;
import app.coroutines.CoroutineLauncher;
import app.coroutines.Dispatchers2;
import app.docs.AppFlags;
import app.docs.PickDocumentContract;
import app.filescan.FileRepository;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.listui.FileScanTask;
import app.listui.ListMenuClickListener;
import app.listui.ListStartTask;
import app.listui.ListViewLookup;
import app.listui.PendingRefreshTask;
import app.listui.PlaybackLifecycleObserver;
import app.listui.TabSelectionHandler;
import permission.StoragePermissionDialog;
import prefs.PreferenceStore;
import app.rate.BatchFragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import app.startup.IdleTask;
import app.ui.base.BaseActivity;
import app.ui.base.BaseBottomSheetDialog;
import app.ui.files.ListPageCallback;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.test.hftq.R;
import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

public final class ListActivity extends BaseActivity {

    /**
     * Static flag read in onCreate. When true, that creation starts one PendingRefreshTask and
     * then resets the flag to false.
     */
    public static boolean pendingRefresh;
    public final Lazy tabLayoutView;
    public final Lazy viewPager;
    public final Lazy backButton;
    public final Lazy titleView;
    public final Lazy searchButton;
    public final Lazy filterButton;
    public final Lazy clearButton;
    public final Lazy menuButton;
    /**
     * Registered in onCreate and unregistered in onDestroy. These calls must stay paired, because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    public final NetworkChangeReceiver connectivityReceiver;
    public final Lazy sortButton;
    public final Lazy adContainerView;
    public final Lazy bannerAdView;
    public final ListPageCallback viewPagerCallback;

    public ListActivity() {
        // The ListViewLookup index only tells the lookups apart and does not follow field order:
        // the tab layout uses 9, the pager 0 and the banner view 10.
        this.tabLayoutView = LazyKt.lazy(new ListViewLookup(this, 9));
        this.viewPager = LazyKt.lazy(new ListViewLookup(this, 0));
        this.backButton = LazyKt.lazy(new ListViewLookup(this, 1));
        this.titleView = LazyKt.lazy(new ListViewLookup(this, 2));
        this.searchButton = LazyKt.lazy(new ListViewLookup(this, 3));
        this.filterButton = LazyKt.lazy(new ListViewLookup(this, 4));
        this.clearButton = LazyKt.lazy(new ListViewLookup(this, 5));
        this.menuButton = LazyKt.lazy(new ListViewLookup(this, 6));
        this.connectivityReceiver = new NetworkChangeReceiver();
        this.sortButton = LazyKt.lazy(new ListViewLookup(this, 7));
        this.adContainerView = LazyKt.lazy(new ListViewLookup(this, 8));
        this.bannerAdView = LazyKt.lazy(new ListViewLookup(this, 10));
        this.viewPagerCallback = new ListPageCallback(this);
    }

    /** Called by a list page while its list loads empty; the page's own spinner shows it. */
    public static void onLoadingEmpty(ListActivity host) {
    }

    /** Called by a list page once its list (or its empty view) is shown. */
    public static void onListShown(ListActivity host) {
    }

    /**
     * Resolves the Lazy on the first call and returns the same cached ViewPager2 afterwards.
     */
    public final ViewPager2 getViewPager() {
        Object viewPager1 = this.viewPager.getValue();
        return (ViewPager2) viewPager1;
    }

    public final TabLayout getTabLayout() {
        Object tabLayout = this.tabLayoutView.getValue();
        return (TabLayout) tabLayout;
    }

    /**
     * Hides the name, date and size arrows, then shows one of them according to
     * FileRepository.sortMode. Modes 1 and 2 show the name arrow, 3 and 4 the date arrow, and 5
     * and 6 the size arrow, with each pair differing by a 180-degree rotation. Example: mode 3
     * shows the date arrow at 180 degrees. Any other value leaves all three hidden.
     */
    public static void updateSortArrows(View headerView) {
        View asc = headerView.findViewById(R.id.iv_sort_arrow_name);
        View descDate = headerView.findViewById(R.id.iv_sort_arrow_date);
        View descSize = headerView.findViewById(R.id.iv_sort_arrow_size);
        // Each check throws NullPointerException if that arrow id is missing under headerView.
        // Checks are interleaved with hiding, so arrows checked earlier are already hidden when a
        // later one fails.
        Intrinsics.checkNotNull(asc);
        asc.setVisibility(View.GONE);
        Intrinsics.checkNotNull(descDate);
        descDate.setVisibility(View.GONE);
        Intrinsics.checkNotNull(descSize);
        descSize.setVisibility(View.GONE);
        switch (FileRepository.sortMode) {
            case 1:
                asc.setVisibility(View.VISIBLE);
                asc.setRotation(0.0f);
                break;
            case 2:
                asc.setVisibility(View.VISIBLE);
                asc.setRotation(180.0f);
                break;
            case 3:
                descDate.setVisibility(View.VISIBLE);
                descDate.setRotation(180.0f);
                break;
            case 4:
                descDate.setVisibility(View.VISIBLE);
                descDate.setRotation(0.0f);
                break;
            case 5:
                descSize.setVisibility(View.VISIBLE);
                descSize.setRotation(0.0f);
                break;
            case 6:
                descSize.setVisibility(View.VISIBLE);
                descSize.setRotation(180.0f);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean label;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, filter);
        // ListStartTask runs in the lifecycle scope and is cancelled when this activity is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                null, 0, new ListStartTask(this, null), 3);
        PlaybackLifecycleObserver callback = new PlaybackLifecycleObserver(this, 0);
        getLifecycle().addObserver(callback);
        Object sortButton1 = this.sortButton.getValue();
        ((View) sortButton1).setOnClickListener(new ListMenuClickListener(this, 0));
        // Registered in onCreate as the Activity Result API requires. The launcher is given to the
        // clear button's listener, and results reach ResultCallbacks with selector 13.
        ActivityResultLauncher documentPickResult = registerForActivityResult(new PickDocumentContract(),
                new ResultCallbacks(this, 13));
        Object backButton1 = this.backButton.getValue();
        ((ImageButton) backButton1).setOnClickListener(new ListMenuClickListener(this, 1));
        Object clearButton1 = this.clearButton.getValue();
        ((ImageButton) clearButton1).setOnClickListener(new ClickActionListener((ActivityResultLauncher) documentPickResult, 3, this));
        // onCreate runs on the main thread, so this queues IdleTask on the main looper. It runs
        // when that queue next has no pending messages, after the current startup work.
        Looper.myQueue().addIdleHandler(new IdleTask(this, 3));
        // The default is 0. A value of 1 turns reversed on and indexing off, hides the filter
        // button, and sets the hidden_folder title. A value of 2 turns indexing on and reversed
        // off and sets the scanner title. Any other value turns both off and keeps the layout's
        // title.
        int filterValue = getIntent().getIntExtra("KEY_FILTER", 0);
        if (filterValue != 1) {
            if (filterValue != 2) {
                List extensions = FileRepository.documentExtensions;
                FileRepository.setReversed(false);
                FileRepository.setIndexing(false);
            } else {
                List extensions = FileRepository.documentExtensions;
                FileRepository.setReversed(false);
                FileRepository.setIndexing(true);
                Object titleView = this.titleView.getValue();
                ((TextView) titleView).setText(getString(R.string.scanner));
            }
        } else {
            List extensions = FileRepository.documentExtensions;
            FileRepository.setIndexing(false);
            FileRepository.setReversed(true);
            Object filterButton1 = this.filterButton.getValue();
            ((ImageButton) filterButton1).setVisibility(View.GONE);
            Object titleView = this.titleView.getValue();
            ((TextView) titleView).setText(getString(R.string.hidden_folder));
        }
        // Only a true flag starts the refresh task on Dispatchers2. It is not tied to this
        // activity's lifecycle.
        if (pendingRefresh) {
            CoroutineLauncher.launch(Dispatchers2.INSTANCE,
                    null, 0, new PendingRefreshTask(2, null), 3);
        }
        // Reset on every creation, so a single request triggers at most one refresh.
        pendingRefresh = false;
        TabLayout tabLayout = getTabLayout();
        TabSelectionHandler onTabSelectedListener = new TabSelectionHandler(this, 0);
        // The listener goes straight into the TabLayout's selectedListeners list. contains uses
        // equals, so a handler equal to one already listed is not added again.
        ArrayList list = tabLayout.selectedListeners;
        if (!list.contains(onTabSelectedListener)) {
            list.add(onTabSelectedListener);
        }
        Object searchButton1 = this.searchButton.getValue();
        ((ImageButton) searchButton1).setOnClickListener(new ListMenuClickListener(this, 2));
        Object filterButton1 = this.filterButton.getValue();
        ((ImageButton) filterButton1).setOnClickListener(new ListMenuClickListener(this, 3));
        Object menuButton1 = this.menuButton.getValue();
        ((ImageButton) menuButton1).setOnClickListener(new ListMenuClickListener(this, 4));
        // On API 30 and above, access is the all-files grant from
        // Environment.isExternalStorageManager(). Below that, checkSelfPermission must return 0,
        // PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 30) {
            label = Environment.isExternalStorageManager();
        } else {
            label = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 ? true : false;
        }
        // A FileScanTask runs on Dispatchers2 only when access is granted and the first element of
        // FileRepository.sortModeState is 1. Without access, no scan starts here.
        if (label && ((Number) ((Pair) FileRepository.sortModeState.getValue()).getFirst()).intValue() == 1) {
            CoroutineLauncher.launch(Dispatchers2.INSTANCE,
                    null, 0, new FileScanTask(2, null), 3);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            label = Environment.isExternalStorageManager();
        } else {
            label = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 ? true : false;
        }
        // Without access, a StoragePermissionDialog is shown with a null KEY_CONTENT argument and
        // no fragment tag.
        if (!label) {
            StoragePermissionDialog dialog = new StoragePermissionDialog();
            Bundle args = new Bundle();
            args.putCharSequence("KEY_CONTENT", null);
            dialog.setArguments(args);
            FragmentManager fm = getSupportFragmentManager();
            dialog.show(fm, null);
        }
        InterstitialAdHolder holder = InterstitialAdHolder.INSTANCE;
        // Asks InterstitialAdHolder to show for this activity, then adds this activity's
        // getLaunchedFrom() value to the holder's static pendingClasses.
        InterstitialAdHolder.show(this, false, null, 6);
        InterstitialAdHolder.pendingClasses.add(getLaunchedFrom());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate and runs on every destroy, including
        // configuration changes that recreate the activity.
        unregisterReceiver(connectivityReceiver);
        List extensions = FileRepository.documentExtensions;
        FileObserver observer = FileRepository.documentObserver;
        // The observer is a static field shared through FileRepository. It is stopped only when
        // present, and the field itself is left as it is.
        if (observer != null) {
            observer.stopWatching();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Finishes any splash activity still held in SplashActivity.instance, clears that static
        // reference and sets isLaunched. onWindowFocusChanged repeats the same three steps.
        Activity splashActivity = SplashActivity.instance;
        if (splashActivity != null) {
            splashActivity.finish();
        }
        // Clearing the reference releases the splash activity, so a later pause or focus change
        // finds null and does not finish it again.
        SplashActivity.instance = null;
        SplashActivity.isLaunched = true;
    }

    @Override
    public final void onResume() {
        boolean granted;
        super.onResume();
        // When the first element of FileRepository.sortModeState is 3, BaseActivity.refreshUi is
        // run on this activity at each resume.
        if (((Number) ((Pair) FileRepository.sortModeState.getValue()).getFirst()).intValue() == 3) {
            BaseActivity.refreshUi(this);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            granted = Environment.isExternalStorageManager();
        } else {
            granted = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 ? true : false;
        }
        // With access granted, the clear button is hidden. Nothing here makes it visible again
        // when access is missing.
        if (granted) {
            Object clearButton1 = this.clearButton.getValue();
            ((ImageButton) clearButton1).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Activity splashActivity = SplashActivity.instance;
        if (splashActivity != null) {
            splashActivity.finish();
        }
        SplashActivity.instance = null;
        SplashActivity.isLaunched = true;
    }

    /**
     * Activity.startActivity also routes through this overload, so ordinary launches pass here
     * too. The launch happens first, and the checks below only decide whether a sheet follows.
     */
    @Override
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        ComponentName component = intent.getComponent();
        String className = component != null ? component.getClassName() : null;
        // Only an explicit target of PDFReaderActivity or OfficeReaderActivity continues. An
        // intent without a component gives a null class name and returns early.
        if (!Intrinsics.areEqual(className, PDFReaderActivity.class.getName())) {
            component = intent.getComponent();
            className = component != null ? component.getClassName() : null;
            if (!Intrinsics.areEqual(className, OfficeReaderActivity.class.getName())) {
                return;
            }
        }
        // The sheet is shown only when AppFlags.isProdVersionNewer() is true and
        // KEY_RATE_GUIDE_HAS_SHOWN is false, which is its default. Example: opening a PDF with
        // that flag unset shows a BatchFragment.
        if (AppFlags.isProdVersionNewer() && !PreferenceStore.getBoolean("KEY_RATE_GUIDE_HAS_SHOWN", false)) {
            BaseBottomSheetDialog sheet = new BatchFragment();
            FragmentManager fm = getSupportFragmentManager();
            sheet.show(fm, null);
        }
    }
}
