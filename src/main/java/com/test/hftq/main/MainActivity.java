/*
 * Builds the home screen, choosing between two layouts depending on whether RemoteFilesManager
 * holds any remote files. When files exist, it also wires a file list and a looping ViewPager2
 * carousel that share one PagerCallback and follow the activity lifecycle. Tool tiles are bound to
 * click listeners that reuse a few shared Intents and tell their actions apart only by an integer
 * selector. Coroutines run on the lifecycle scope, and first-run work is skipped when the activity
 * is restored from a saved state. One-time guide overlays are gated by preference flags, and
 * onBackPressed can replace the normal back action with a dialog.
 */
package com.test.hftq.main;

import app.pager.PagerCallback;

import kotlin.LazyKt;

import androidx.fragment.app.FragmentManager;

import app.main.ActionClickListener;
import app.main.AnimatorCleanup;
import app.main.ClickAction;
import app.main.FileListAdapter;
import app.main.LaunchMainLambdaKt;
import app.main.MainTextViewProvider;
import app.main.MainViewProvider;
import app.main.PageAdapter;
import app.main.PageChangeCallback;
import app.main.PagerAutoScrollObserver;
import app.main.PostLaunchLambdaKt;
import app.main.StartupLambdaKt;
import app.main.ToolLaunchClickListener;

import kotlin.Lazy;

import collections.ArrayUtils2;
import collections.CollectionUtils;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.actions.ClickActionListener;
import app.ads.helper.NativeSmallAdManager;
import app.ads.NativeAdState;
import app.config.ConfigValues;
import app.consent.InterstitialAdHolder;
import app.docs.AppFlags;
import app.docs.AppLogger;
import app.docs.PickDocumentContract;
import app.listui.PlaybackLifecycleObserver;
import app.ui.base.BaseActivity;
import app.ui.base.BaseBottomSheetDialog;
import guide.GuideDialogFragment;

import com.test.hftq.list.ListActivity;
import com.test.hftq.tools.imagetopdf.ITPSelectActivity;
import com.test.hftq.tools.select.ToolsSelectActivity;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import remotefiles.RemoteFilesManager;
import hooks.Hook;
import callbacks.Callback;
import prefs.PreferenceStore;
import coroutines.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.ui.base.ResultCallback;

public final class MainActivity extends BaseActivity implements Hook, Callback {

    public static final int DEFAULT_REQUEST_CODE = 0;

    public boolean handled;

    /**
     * Each Lazy delays its view lookup until the first getValue(), and onCreate only reads them
     * after setContentView. The integer tells MainViewProvider which view to supply, and the
     * selectors 0 to 28 in this class are all different.
     */
    public final Lazy actionButton = LazyKt.lazy(new MainViewProvider(this, 0));

    public final Lazy recordsView = LazyKt.lazy(new MainViewProvider(this, 11));

    public final Lazy listEntryView = LazyKt.lazy(new MainViewProvider(this, 22));

    public final Lazy mergeView = LazyKt.lazy(new MainViewProvider(this, 24));

    public final Lazy splitView = LazyKt.lazy(new MainViewProvider(this, 25));

    public final Lazy compressView = LazyKt.lazy(new MainViewProvider(this, 26));

    public final Lazy previewMarkView = LazyKt.lazy(new MainViewProvider(this, 27));

    public final Lazy watermarkView = LazyKt.lazy(new MainViewProvider(this, 28));

    /**
     * MainTextViewProvider has its own selector numbering, so its 0 and 1 are unrelated to
     * MainViewProvider's 0 and 1.
     */
    public final Lazy titleTextView = LazyKt.lazy(new MainTextViewProvider(this, 1));

    public final Lazy subtitleTextView = LazyKt.lazy(new MainTextViewProvider(this, 0));

    public final Lazy headerView = LazyKt.lazy(new MainViewProvider(this, 1));

    public final Lazy contentPanel = LazyKt.lazy(new MainViewProvider(this, 2));

    public final Lazy footerView = LazyKt.lazy(new MainViewProvider(this, 3));

    public final Lazy toolbarView = LazyKt.lazy(new MainViewProvider(this, 4));

    public final Lazy imageToPdfView = LazyKt.lazy(new MainViewProvider(this, 5));

    public final Lazy pdfToImageView = LazyKt.lazy(new MainViewProvider(this, 6));

    public final Lazy scanToPdfView = LazyKt.lazy(new MainViewProvider(this, 7));

    public final Lazy chatPdfView = LazyKt.lazy(new MainViewProvider(this, 8));

    public final Lazy signPdfView = LazyKt.lazy(new MainViewProvider(this, 9));

    public final Lazy encryptPdfView = LazyKt.lazy(new MainViewProvider(this, 10));

    public final Lazy decryptPdfView = LazyKt.lazy(new MainViewProvider(this, 12));

    public final Lazy extractPdfView = LazyKt.lazy(new MainViewProvider(this, 13));

    public final Lazy convertPdfView = LazyKt.lazy(new MainViewProvider(this, 14));

    public final Lazy editPdfView = LazyKt.lazy(new MainViewProvider(this, 15));

    public final Lazy annotateView = LazyKt.lazy(new MainViewProvider(this, 16));

    public final Lazy menuButton = LazyKt.lazy(new MainViewProvider(this, 17));

    public final Lazy historyView = LazyKt.lazy(new MainViewProvider(this, 18));

    public final Lazy bannerView = LazyKt.lazy(new MainViewProvider(this, 19));

    public final Lazy badgeView = LazyKt.lazy(new MainViewProvider(this, 20));

    public final Lazy guideOverlay = LazyKt.lazy(new MainViewProvider(this, 21));

    public final Lazy guideViews = LazyKt.lazy(new MainViewProvider(this, 23));

    /**
     * Intrinsics throws if the provider yields null, so callers always get a non-null overlay
     * view.
     */
    public final View getGuideOverlay() {
        Object overlay = guideOverlay.getValue();
        Intrinsics.checkNotNullExpressionValue(overlay, "getValue(...)");
        return (View) overlay;
    }

    /**
     * Unlike the overlay getter, this does no null check; the value is simply cast to List.
     */
    public final List getGuideViews() {
        return (List) guideViews.getValue();
    }

    /**
     * The remote-files guide takes priority: it runs when files exist and its flag is unset.
     * Otherwise the list guide runs once. For example, on the first launch with files the remote
     * guide shows, on the next launch the list guide shows, and after that neither appears.
     */
    public final void showGuideIfNeeded() {
        if (!((Collection) RemoteFilesManager.getRemoteFiles()).isEmpty() && !PreferenceStore.getBoolean("KEY_REMOTE_FILES_GUIDE_SHOWED", false)) {
            ArrayList logEntries = AppLogger.logEntries;
            // Logs the current call stack under the "MainActivity" tag, which records where the
            // guide was triggered from.
            String stackTrace = Arrays.toString(Thread.currentThread().getStackTrace());
            Intrinsics.checkNotNullExpressionValue(stackTrace, "toString(...)");
            AppLogger.logJsonWithTag("MainActivity", stackTrace);
            // Nine view IDs are resolved in this fixed order. Every ID must exist in the current
            // layout, because the visibility loop below dereferences each result.
            Iterable ids = (Iterable) ArrayUtils2.asList(new Integer[]{Integer.valueOf(2131362188), Integer.valueOf(2131362490), Integer.valueOf(2131362491), Integer.valueOf(2131362492), Integer.valueOf(2131362493), Integer.valueOf(2131362494), Integer.valueOf(2131362495), Integer.valueOf(2131362496), Integer.valueOf(2131362497)});
            // The list is presized from the ID collection, which gives nine here.
            ArrayList arrayList = new ArrayList(app.util.CollectionUtils.collectionSizeOrDefault(ids));
            Iterator it = ids.iterator();
            while (it.hasNext()) {
                arrayList.add(findViewById(((Number) it.next()).intValue()));
            }
            // This single hint view is the one that bounces, separate from the nine target views.
            View viewById = findViewById(2131362263);
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ((View) it2.next()).setVisibility(0);
            }
            // Throws here if the hint view is not found in the layout, before any visibility
            // change or animation is applied to it.
            Intrinsics.checkNotNull(viewById);
            viewById.setVisibility(0);
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                ((View) it3.next()).setOnClickListener(new app.main.ClickActionListener(arrayList, viewById, this, 0));
            }
            // Endless up-and-down bounce of the hint
            float f = Resources.getSystem().getDisplayMetrics().density * 20.0f;
            // The distance f is 20 dp converted with the system display density. For example,
            // density 3.0 gives 60 px, so the hint travels between 0 and 60 px down.
            ObjectAnimator animator = ObjectAnimator.ofFloat(viewById, "translationY", new float[]{0.0f, f});
            animator.setRepeatCount(-1);
            animator.setRepeatMode(2);
            animator.start();
            // The endless animator is handed to AnimatorCleanup, which is registered on this
            // activity's lifecycle. It uses selector 1 here, versus 0 in showListGuide.
            AnimatorCleanup cleanup = new AnimatorCleanup(animator, 1);
            getLifecycle().addObserver(cleanup);
            // The flag is written only after the guide is set up, so it is stored as shown at most
            // once.
            PreferenceStore.putBoolean("KEY_REMOTE_FILES_GUIDE_SHOWED", true);
        } else if (!PreferenceStore.getBoolean("KEY_LIST_GUIDE_HAS_SHOWN", false)) {
            // Reached when there are no remote files, or when the remote guide was already shown,
            // as long as the list guide's own flag is still unset.
            showListGuide();
            PreferenceStore.putBoolean("KEY_LIST_GUIDE_HAS_SHOWN", true);
        }
    }

    /**
     * Uses the same pattern as the remote guide, but with the lazily resolved guideViews and
     * guideOverlay. It neither reads nor writes a preference flag; showGuideIfNeeded does that
     * around the call.
     */
    public final void showListGuide() {
        ArrayList logEntries = AppLogger.logEntries;
        String stackTrace = Arrays.toString(Thread.currentThread().getStackTrace());
        Intrinsics.checkNotNullExpressionValue(stackTrace, "toString(...)");
        AppLogger.logJsonWithTag("MainActivity", stackTrace);
        Iterator it = getGuideViews().iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(0);
        }
        getGuideOverlay().setVisibility(0);
        Iterator it2 = getGuideViews().iterator();
        while (it2.hasNext()) {
            ((View) it2.next()).setOnClickListener(new ToolLaunchClickListener(this, 3));
        }
        // Endless up-and-down bounce of the hint
        float f = Resources.getSystem().getDisplayMetrics().density * 20.0f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(getGuideOverlay(), "translationY", new float[]{0.0f, f});
        animator.setRepeatCount(-1);
        animator.setRepeatMode(2);
        animator.start();
        AnimatorCleanup cleanup = new AnimatorCleanup(animator, 0);
        getLifecycle().addObserver(cleanup);
    }

    @Override
    public final void onBackPressed() {
        // The dialog replaces the normal back action only when all three conditions hold: at least
        // one ready ad exists in either pool, isProdVersionNewer is true, and online mode is off.
        // For example, one ready small ad with online mode on still gives the default back
        // behavior.
        if ((!NativeAdState.readyAds.isEmpty() || !NativeSmallAdManager.readyAds.isEmpty()) && AppFlags.isProdVersionNewer() && !AppFlags.isOnlineMode()) {
            BaseBottomSheetDialog dialog = new GuideDialogFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            // The dialog is shown through invokeSafely with the support FragmentManager and a null
            // second argument.
            dialog.invokeSafely(fragmentManager, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // An empty remote-file list selects the first layout and a non-empty list selects the
        // second. The later findViewById calls for the list and pager depend on the second layout.
        setContentView(RemoteFilesManager.getRemoteFiles().isEmpty() ? 2131558441 : 2131558442);
        // Set on every create, whether or not any files exist.
        RemoteFilesManager.hasLoaded = true;
        if (!((Collection) RemoteFilesManager.getRemoteFiles()).isEmpty()) {
            RemoteFilesManager.enqueueRemoteFiles();
            FileListAdapter fileListAdapter = new FileListAdapter(LifecycleOwnerKt.getLifecycleScope(this));
            ((RecyclerView) findViewById(2131362529)).setAdapter(fileListAdapter);
            ViewPager2 viewPager2 = (ViewPager2) findViewById(2131362787);
            // Pages are started at size times 1000 without smooth scrolling. For example, 4 files
            // give position 4000, which is a multiple of the file count.
            viewPager2.setAdapter(new PageAdapter(new ClickAction(this, 0)));
            // Start deep inside a large range so the carousel can scroll both ways
            viewPager2.setCurrentItem(RemoteFilesManager.getRemoteFiles().size() * 1000, false);
            // One PagerCallback instance is shared by the page-change callback and the auto-scroll
            // observer, so both act on the same object.
            PagerCallback pagerCallback = new PagerCallback(this, 6, viewPager2);
            viewPager2.registerOnPageChangeCallback(new PageChangeCallback(viewPager2, pagerCallback, this, fileListAdapter));
            Lifecycle observer = getLifecycle();
            // Tying auto-scroll to the lifecycle lets the observer react to the activity's
            // lifecycle events.
            observer.addObserver(new PagerAutoScrollObserver(viewPager2, pagerCallback));
        }
        Object obj = actionButton.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        ((ImageButton) obj).setOnClickListener(new ToolLaunchClickListener(this, 0));
        // Runs postLaunchLambda with this activity on the lifecycle scope, on every create
        // including recreation.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (Function2) (scope, cont) -> PostLaunchLambdaKt.postLaunchLambda(this, (Continuation) cont), 3);
        getLifecycle().addObserver(new PlaybackLifecycleObserver(this, 1));
        Object histroyValue = historyView.getValue();
        Intrinsics.checkNotNullExpressionValue(histroyValue, "getValue(...)");
        ((View) histroyValue).setOnClickListener(new ToolLaunchClickListener(this, 1));
        Object recordsValue = recordsView.getValue();
        Intrinsics.checkNotNullExpressionValue(recordsValue, "getValue(...)");
        ((View) recordsValue).setOnClickListener(new ToolLaunchClickListener(this, 2));
        // This single ListActivity Intent is shared by the list entry and seven tool tiles. The
        // listeners tell their actions apart only by the selectors 5 to 12.
        Intent intent = new Intent(this, (Class<?>) ListActivity.class);
        Object listValue = listEntryView.getValue();
        Intrinsics.checkNotNullExpressionValue(listValue, "getValue(...)");
        ((View) listValue).setOnClickListener(new ActionClickListener(this, intent, 5));
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it is done here in onCreate rather than inside the click handler.
        ActivityResultLauncher opener = registerForActivityResult(new PickDocumentContract(), new ResultCallback(this, 17));
        Object menuValue = menuButton.getValue();
        Intrinsics.checkNotNullExpressionValue(menuValue, "getValue(...)");
        ((ImageButton) menuValue).setOnClickListener(new ClickActionListener(opener, 4, this));
        Object mergeValue = mergeView.getValue();
        Intrinsics.checkNotNullExpressionValue(mergeValue, "getValue(...)");
        ((View) mergeValue).setOnClickListener(new ActionClickListener(this, intent, 7));
        Object splitValue = splitView.getValue();
        Intrinsics.checkNotNullExpressionValue(splitValue, "getValue(...)");
        ((View) splitValue).setOnClickListener(new ActionClickListener(this, intent, 8));
        Object compressValue = compressView.getValue();
        Intrinsics.checkNotNullExpressionValue(compressValue, "getValue(...)");
        ((View) compressValue).setOnClickListener(new ActionClickListener(this, intent, 6));
        Object previewMarkValue = previewMarkView.getValue();
        Intrinsics.checkNotNullExpressionValue(previewMarkValue, "getValue(...)");
        ((View) previewMarkValue).setOnClickListener(new ActionClickListener(this, intent, 9));
        Object watermarkValue = watermarkView.getValue();
        Intrinsics.checkNotNullExpressionValue(watermarkValue, "getValue(...)");
        ((View) watermarkValue).setOnClickListener(new ActionClickListener(this, intent, 10));
        Object imageToPdf = imageToPdfView.getValue();
        Intrinsics.checkNotNullExpressionValue(imageToPdf, "getValue(...)");
        ((View) imageToPdf).setOnClickListener(new ActionClickListener(this, intent, 11));
        Object pdfToImage = pdfToImageView.getValue();
        Intrinsics.checkNotNullExpressionValue(pdfToImage, "getValue(...)");
        ((View) pdfToImage).setOnClickListener(new ActionClickListener(this, intent, 12));
        // Only the scan tile uses this ITPSelectActivity Intent.
        Intent intent2 = new Intent(this, (Class<?>) ITPSelectActivity.class);
        Object scanToPdf = scanToPdfView.getValue();
        Intrinsics.checkNotNullExpressionValue(scanToPdf, "getValue(...)");
        ((View) scanToPdf).setOnClickListener(new ActionClickListener(this, intent2, 13));
        Object chatPdf = chatPdfView.getValue();
        // The chat, sign and encrypt tiles take no Intent and use ToolLaunchClickListener
        // selectors 4, 5 and 6.
        Intrinsics.checkNotNullExpressionValue(chatPdf, "getValue(...)");
        ((View) chatPdf).setOnClickListener(new ToolLaunchClickListener(this, 4));
        Object signPdf = signPdfView.getValue();
        Intrinsics.checkNotNullExpressionValue(signPdf, "getValue(...)");
        ((View) signPdf).setOnClickListener(new ToolLaunchClickListener(this, 5));
        Object encryptPdf = encryptPdfView.getValue();
        Intrinsics.checkNotNullExpressionValue(encryptPdf, "getValue(...)");
        ((View) encryptPdf).setOnClickListener(new ToolLaunchClickListener(this, 6));
        // This ToolsSelectActivity Intent is shared by five tiles, with selectors 0 to 4.
        Intent intent3 = new Intent(this, (Class<?>) ToolsSelectActivity.class);
        Object decryptPdf = decryptPdfView.getValue();
        Intrinsics.checkNotNullExpressionValue(decryptPdf, "getValue(...)");
        ((View) decryptPdf).setOnClickListener(new ActionClickListener(this, intent3, 0));
        Object extractPdf = extractPdfView.getValue();
        Intrinsics.checkNotNullExpressionValue(extractPdf, "getValue(...)");
        ((View) extractPdf).setOnClickListener(new ActionClickListener(this, intent3, 1));
        Object convertPdfValue = convertPdfView.getValue();
        Intrinsics.checkNotNullExpressionValue(convertPdfValue, "getValue(...)");
        ((View) convertPdfValue).setOnClickListener(new ActionClickListener(this, intent3, 2));
        Object editPdf = editPdfView.getValue();
        Intrinsics.checkNotNullExpressionValue(editPdf, "getValue(...)");
        ((View) editPdf).setOnClickListener(new ActionClickListener(this, intent3, 3));
        Object annotate = annotateView.getValue();
        Intrinsics.checkNotNullExpressionValue(annotate, "getValue(...)");
        ((View) annotate).setOnClickListener(new ActionClickListener(this, intent3, 4));
        // Runs on every create, before the restore check below.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (Function2) (scope, cont) -> LaunchMainLambdaKt.launchMainLambda(this, (Continuation) cont), 3);
        // A non-null bundle means the activity is being recreated, so the startup coroutine and
        // interstitial run only on a fresh creation.
        if (bundle != null) {
            return;
        }
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (Function2) (scope, cont) -> StartupLambdaKt.startupLambda(this, (Continuation) cont), 3);
        // The interstitial is shown only when the mode is 1 and the remote config value
        // "billing_inter" is true.
        if (1 == ((Number) AppFlags.mode.getValue()).intValue() && ConfigValues.getBoolean("billing_inter")) {
            InterstitialAdHolder holder = InterstitialAdHolder.INSTANCE;
            InterstitialAdHolder.show(this, false, null, 6);
        }
    }
}
