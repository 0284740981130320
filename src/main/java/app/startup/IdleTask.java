/*
 * Main-thread idle handler whose mode selects a piece of deferred startup work, and each case
 * returns false so the queue drops it after one run. Mode 0 sets the splash layout and colors one
 * substring of its text. Mode 1 wires the splash flows and launches SplashLauncher. Mode 2 sets up
 * shared preferences, starts ad initialization and runs startup hooks. Any other mode attaches
 * tabs to the ListActivity pager. The target must be the activity class its mode casts to.
 */
package app.startup;

import app.billing.AppExecutorsProvider;
import app.billing.FlowWrapper;
import app.billing.SourceFlow;
import androidx.core.content.ContextCompat;
import app.coroutines.CoroutineLauncher;
import app.coroutines.Dispatchers2;
import app.flow.CombinedFlow;
import app.flow.FlowDefaults;
import kotlinx.coroutines.flow.Flow;
import app.flow.Flows;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.internal.MergedFlow;
import app.init.StartupHooks;
import app.listui.TabSelectionHandler;
import prefs.PreferenceStore;
import app.session.SessionState;
import com.google.android.material.tabs.TabLayoutMediator;
import app.text.StringUtils;
import app.ui.base.BaseActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.MessageQueue;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.application.RBApplication;
import com.test.hftq.list.ListActivity;
import com.test.hftq.splash.SplashActivity;
import com.test.hftq.utils.NativeUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IdleTask implements MessageQueue.IdleHandler {
    public final BaseActivity target;
    public final int mode;

    public IdleTask(BaseActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean queueIdle() {
        switch (this.mode) {
            case 0: {
                AtomicBoolean splashVisible = SplashActivity.splashVisible;
                SplashActivity activity = (SplashActivity) this.target;
                activity.setContentView(2131558454);
                // The first string is trimmed before the search, so the span offsets refer to the
                // trimmed text.
                String launchTextStatic = StringUtils.trim(activity.getString(2131951723)).toString();
                String stringResource = activity.getString(2131952099);
                // The second string is searched for inside the trimmed text starting at index 0. A
                // negative index means it was not found.
                int donateStartIndex = StringUtils.indexOf(launchTextStatic, stringResource, 0, false, 6);
                // When the substring is missing, the text view is left untouched.
                if (donateStartIndex >= 0) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(launchTextStatic);
                    // The color covers exactly the found substring. For example, a match at index
                    // 11 of a 6-character word colors characters 11 to 17. Flag 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is inserted at
                    // its edges.
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, 2131100458)), donateStartIndex, donateStartIndex + stringResource.length(), 33);
                    TextView launchText = (TextView) activity.secondIntentLazy.getValue();
                    launchText.setText(builder);
                }
                return false;
            }
            case 1: {
                SplashActivity activity = (SplashActivity) this.target;
                Flow configFlow = (Flow) activity.fifthLazy.getValue();
                MutableStateFlow stateFlag = activity.stateFlag;


                // Config values are merged with the state flag, which is forwarded by a mode 0
                // emitter.
                MergedFlow stateFlow = Flows.merge(configFlow, new FlowEmitter(stateFlag, 0));
                LoadConfigJob loadConfigTask = new LoadConfigJob(activity, null);
                int defaultCapacity = FlowDefaults.capacity;


                // Each merged value goes through LoadConfigJob, which ignores that value and
                // returns the activity's fourthLazy flow.
                FlowWrapper stateFlow_from_ListActivity = new FlowWrapper(new SourceFlow(stateFlow, loadConfigTask, 3), 1);

                Flow folderFlow = (Flow) activity.thirdLazy.getValue();
                SwitchJob switchTask = new SwitchJob(3, null, 0);


                // The folder flow is combined with that result using a SwitchJob that returns
                // Unit, so downstream sees only that either side emitted and not their values.
                Flow flag=new CombinedFlow(folderFlow, stateFlow_from_ListActivity, switchTask, 1);

                Flow insetsFlow = (Flow) activity.seventhLazy.getValue();
                Flow refreshFlow = (Flow) activity.sixthLazy.getValue();
                SwitchJob switchTask2 = new SwitchJob(3, null, 1);
                // The refresh and insets flows are combined the same way, then merged with the
                // state flag through a mode 1 emitter.
                MergedFlow flow = Flows.merge(new CombinedFlow(refreshFlow, insetsFlow, switchTask2, 1), new FlowEmitter(stateFlag, 1));

                // SplashLauncher receives both flows and runs in the activity's lifecycle scope,
                // so it is cancelled when the activity is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new SplashLauncher(flag, flow, activity), 3);
                return false;
            }
            case 2: {
                AtomicBoolean splashVisible = SplashActivity.splashVisible;
                Context context;
                SharedPreferences sharedPreferences = PreferenceStore.preferences;
                context = ((SplashActivity) this.target).getApplicationContext();
                // Replaces the shared preferences with the private file
                // "FILE_NAME_DOCUMENT_SHARE". The editor is derived from it and is null when no
                // preferences come back.
                PreferenceStore.preferences = context.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", Context.MODE_PRIVATE);
                SharedPreferences sharedPreferencesInstance = PreferenceStore.getPreferences();
                PreferenceStore.editor = sharedPreferencesInstance != null ? sharedPreferencesInstance.edit() : null;
                // Reading the lazy value here builds the module during idle time rather than at
                // first use.
                PdfiumCore pdfiumCore = (PdfiumCore) RBApplication.appModuleLazy.getValue();
                // Ad initialization runs on the application-wide scope, so it is not cancelled
                // with the splash activity.
                CoroutineLauncher.launch(Dispatchers2.scope, null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> AdInitTaskKt.adInitTask((kotlin.coroutines.Continuation) cont), 3);
                int sessionCounter = SessionState.counter;
                StartupHooks.run();
                NativeUtils nativeUtils = NativeUtils.INSTANCE;
                return false;
            }
            default: {
                boolean refresh = ListActivity.pendingRefresh;
                ListActivity activity = (ListActivity) this.target;
                // The adapter must be set first, because the attach steps below throw when the
                // pager has no adapter.
                activity.getViewPager().setAdapter(activity.viewPagerCallback);


                TabLayout tabLayout = activity.getTabLayout();
                ViewPager2 viewPager = activity.getViewPager();
                AppExecutorsProvider tabTitles = new AppExecutorsProvider(16);
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator();
                tabLayoutMediator.tabConfigurationStrategy = tabTitles;
                tabLayoutMediator.tabLayout = tabLayout;
                tabLayoutMediator.viewPager = viewPager;
                // The attached flag guards against attaching the same mediator twice.
                if (tabLayoutMediator.attached) {
                    throw new IllegalStateException("TabLayoutMediator is already attached");
                } else {
                    tabLayoutMediator.adapter = viewPager.getAdapter();
                    if (tabLayoutMediator.adapter == null) {
                        throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                    } else {
                        tabLayoutMediator.attached = true;
                        // Page swipes now move the tab indicator.
                        viewPager.registerOnPageChangeCallback(new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout));


                        // Tab selection now moves the pager. The contains check stops the same
                        // listener from being added twice.
                        TabSelectionHandler onPageChangeCallback = new TabSelectionHandler(viewPager, 1);
                        ArrayList setOnTabSelectedListeners = tabLayout.selectedListeners;
                        if (!setOnTabSelectedListeners.contains(onPageChangeCallback)) {
                            setOnTabSelectedListeners.add(onPageChangeCallback);
                        }

                        TabLayoutMediator.PagerAdapterObserver pagerAdapterObserver = new TabLayoutMediator.PagerAdapterObserver(tabLayoutMediator, 1);


                        ((RecyclerView.Adapter) tabLayoutMediator.adapter).registerAdapterDataObserver(pagerAdapterObserver);


                        // Tabs are built from the adapter's items, with titles supplied by the
                        // AppExecutorsProvider strategy set above.
                        tabLayoutMediator.populateTabs();

                        // The tab indicator is synced to the current page before the pager jumps.
                        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true, true);


                        // Opens the page given by the KEY_PAGE_POSITION intent extra, or page 0
                        // when the extra is absent.
                        activity.getViewPager().setCurrentItem(activity.getIntent().getIntExtra("KEY_PAGE_POSITION", 0));


                        return false;
                    }
                }
            }
        }
    }
}
