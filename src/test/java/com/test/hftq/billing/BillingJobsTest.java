package com.test.hftq.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.test.hftq.ad.view.BannerAdView;
import com.test.hftq.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.billing.BillingManager;
import app.billing.BillingStore;
import app.billing.BillingRegionCheckKt;
import app.billing.ProviderFactory;
import app.billing.PurchaseReadyCheckKt;
import app.config.ConfigValues;
import app.config.DefaultConfig;
import app.consent.AdManager;
import app.consent.AdType;
import app.consent.InterstitialAdHolder;
import app.docs.AppFlags;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The paywalls, purchase/restore/premium and region checks, and the ad formats' no-ad paths. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BillingJobsTest.PaidStore.class, instrumentedPackages = "com.android.billingclient.api")
public class BillingJobsTest {
    /** The paid state, which only a test may set: the account owns the product named in owned (null: unpaid, the stand-in answers). */
    @Implements(BillingClient.class)
    public static class PaidStore {
        static String owned;
        @RealObject BillingClient client;

        static Purchase purchase(boolean acknowledged) throws Exception {
            return new Purchase(new org.json.JSONObject().put("productId", owned).put("purchaseToken", "token")
                    .put("purchaseState", 0).put("acknowledged", acknowledged).toString(), "");
        }

        @Implementation
        protected List<Purchase> purchasesOf(QueryPurchasesParams params) throws Exception {
            return owned == null ? List.of() : List.of(purchase(true));
        }

        @Implementation
        protected BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) throws Exception {
            if (owned == null) return reflector(Store.class, client).launchBillingFlow(activity, params);
            List<Purchase> bought = List.of(purchase(false));
            PurchasesUpdatedListener listener = ReflectionHelpers.getField(client, "listener");
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(BillingResult.newBuilder().build(), bought));
            return BillingResult.newBuilder().build();
        }

        @Implementation
        protected void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            if (owned == null) reflector(Store.class, client).acknowledgePurchase(params, listener);
            else listener.onAcknowledgePurchaseResponse(BillingResult.newBuilder().build());
        }

        @ForType(BillingClient.class)
        interface Store {
            @Direct BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
            @Direct void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);
        }
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();
    private final org.json.JSONObject remote = new org.json.JSONObject();

    @Before
    public void freshState() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        activateRemote(); // no remote values from an earlier test
        // the statics of one sandbox outlive a test: start each one as a new install would
        AppFlags.mode.setValue(0);
        BillingManager.billingClient = null;
        BillingManager.primaryDetails = null;
        BillingManager.secondaryDetails = null;
        PaidStore.owned = null;
        BillingStore.cachedValue = "";
        InterstitialAdHolder.pendingClasses.clear();
        prefs.PreferenceStore.cache.clear();
        prefs.PreferenceStore.preferences = null; // this test's application's preferences
        prefs.PreferenceStore.editor = null;
    }

    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        // leave no paid state, remote values or cached preferences to later test classes
        AppFlags.mode.setValue(0);
        PaidStore.owned = null;
        activateRemote(new org.json.JSONObject());
        new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "remote_config.json").delete();
        prefs.PreferenceStore.cache.clear();
        prefs.PreferenceStore.preferences = null;
        prefs.PreferenceStore.editor = null;
        com.test.hftq.database.FilesDatabase.instance = null; // the splash opened this test's files.db; later tests open their own
    }

    /** A remote config value, as the app's remote config activates it (files/remote_config.json of the context it was made with). */
    private void remoteConfig(String key, Object value) throws Exception {
        remote.put(key, value);
        activateRemote();
    }

    private void activateRemote() throws Exception {
        activateRemote(remote);
    }

    @SuppressWarnings("unchecked")
    private static void activateRemote(org.json.JSONObject remote) throws Exception {
        java.nio.file.Files.write(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "remote_config.json").toPath(),
                remote.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        ConfigValues.remoteConfig.setDefaultsAsync((Map<String, Object>) DefaultConfig.defaults);
        ConfigValues.remoteConfig.fetchAndActivate();
        ConfigValues.initialized = false;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Runs the main looper (and what the IO threads post to it) for about ms of app time. */
    private static void run(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static List<String> texts(Activity a) {
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), views);
        List<String> out = new ArrayList<>();
        for (View v : views) if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** The clickable view that holds the text, as a user taps it. */
    private static View clickableWith(Activity a, String text) {
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                    if (p.hasOnClickListeners()) return p;
                }
            }
        }
        throw new AssertionError("no clickable '" + text + "' in " + texts(a));
    }

    private BillingActivity openPaywall() throws InterruptedException {
        BillingActivity paywall = open(BillingActivity.class, null);
        run(1000);
        return paywall;
    }

    @Test
    public void paywallShowsPlansAndBuyEndsUnpaid() throws Exception {
        BillingActivity paywall = openPaywall();
        List<String> shown = texts(paywall);
        assertTrue(shown.toString(), shown.containsAll(List.of("Lifetime", "$49.99", "Yearly", "$29.99", "Monthly", "$9.99")));
        List<View> views = new ArrayList<>();
        collect(paywall.getWindow().getDecorView(), views);
        // the header's front layer, over its image: the title, the five file icons and the four feature rows show on screen
        for (String part : List.of("Go Premium", "pdf", "word", "excel", "ppt", "txt", "No ads", "All PDF tools unlocked", "Unlimited file conversion", "Priority support")) {
            assertTrue(part, views.stream().anyMatch(v -> (part.equals(v.getContentDescription()) || v instanceof TextView && part.equals(((TextView) v).getText().toString()))
                    && v.getGlobalVisibleRect(new android.graphics.Rect())));
        }

        clickableWith(paywall, "$9.99").performClick(); // pick the monthly plan
        run(1500);
        assertEquals(2, ((Number) paywall.pageState.getValue()).intValue());
        clickableWith(paywall, "Continue").performClick(); // buy the selected plan
        run(1500);
        assertFalse(AppFlags.isOnlineMode());
        assertTrue(AdManager.isEnabled());
        assertNotNull(BillingManager.primaryDetails); // the plans came from the store, and the buy reached it
        assertFalse(ShadowToast.showedToast("Purchase succeeded"));
    }

    @Test
    public void homeScreenOpensThePaywall() throws Exception {
        com.test.hftq.main.MainActivity home = open(com.test.hftq.main.MainActivity.class, null);
        run(500);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        home.findViewById(com.test.hftq.R.id.shareButton).performClick(); // the home screen's premium button
        run(200);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void restoreFindsNothing() throws Exception {
        BillingActivity paywall = openPaywall();
        clickableWith(paywall, "Restore").performClick(); // the toolbar's restore button
        run(2000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the check ran: its loading dialog came and went
        assertFalse(AppFlags.isOnlineMode());
        assertFalse(paywall.isFinishing()); // nothing restored: the paywall stays
    }

    @Test
    public void legalLinksOpenTheirPages() throws Exception {
        BillingActivity paywall = openPaywall();
        List<View> views = new ArrayList<>();
        collect(paywall.getWindow().getDecorView(), views);
        TextView legal = (TextView) views.stream().filter(v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("By continuing")).findFirst().get();
        View scroll = views.stream().filter(v -> v instanceof android.widget.ScrollView).findFirst().get();
        scroll.scrollTo(0, scroll.getBottom()); // the user scrolls down to the legal line
        run(200);
        assertTrue(legal.getGlobalVisibleRect(new android.graphics.Rect()));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        for (String[] link : new String[][]{{"Terms of Use", "https://example.com/terms"}, {"Privacy Policy", "https://example.com/privacy"}}) {
            Thread.sleep(600); // the app starts the same screen at most once in 500 ms
            tap(legal, link[0]);
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(com.test.hftq.web.WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(link[1], web.getStringExtra("KEY_URL"));
        }
    }

    /** A finger's tap (down, up) on the first letters of words in the text view. */
    private static void tap(TextView view, String words) {
        android.text.Layout layout = view.getLayout();
        int offset = view.getText().toString().indexOf(words) + 1;
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset) + 1;
        float y = view.getTotalPaddingTop() + layout.getLineBaseline(layout.getLineForOffset(offset)) - 2;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void testSetPurchaseMakesPremiumAndAdsStayHidden() throws Exception {
        PaidStore.owned = "vip"; // only a test can make the store answer paid
        BillingActivity paywall = openPaywall();
        clickableWith(paywall, "Continue").performClick();
        run(1500);
        assertTrue(AppFlags.isOnlineMode());
        assertTrue(ShadowToast.showedToast("Purchase succeeded"));
        assertTrue(paywall.isFinishing());

        BannerAdView banner = new BannerAdView(open(BillingActivity.class, null), null);
        run(500);
        assertFalse(AdManager.isEnabled());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void startPremiumCheckIsFalseUnlessAPurchaseIsOwned() throws Exception {
        assertEquals(Boolean.FALSE, block((s, c) -> PurchaseReadyCheckKt.purchaseReadyCheck(c)));
        assertFalse(AppFlags.isOnlineMode());
        PaidStore.owned = "lifetime"; // a test-set purchase
        assertEquals(Boolean.TRUE, block((s, c) -> PurchaseReadyCheckKt.purchaseReadyCheck(c)));
        assertTrue(AppFlags.isOnlineMode());
    }

    @Test
    public void noFillBannerStaysHidden() throws Exception {
        remoteConfig("prodv", 7L); // a published version, where ads show
        BillingActivity host = openPaywall();
        BannerAdView banner = new BannerAdView(host, null);
        ((ViewGroup) host.getWindow().getDecorView()).addView(banner);
        run(3000);
        assertTrue(AdManager.isEnabled());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void noFillNativeAdsStayHidden() throws Exception {
        remoteConfig("prodv", 7L);
        BillingActivity host = open(BillingActivity.class, null);
        com.test.hftq.ad.view.SmallNativeAdContainer small = new com.test.hftq.ad.view.SmallNativeAdContainer(host, null);
        com.test.hftq.ad.view.MediumNativeAdContainer medium = new com.test.hftq.ad.view.MediumNativeAdContainer(host, null);
        ((ViewGroup) host.getWindow().getDecorView()).addView(small);
        ((ViewGroup) host.getWindow().getDecorView()).addView(medium);
        run(3000);
        assertEquals(View.GONE, small.getVisibility());
        assertEquals(View.GONE, medium.getVisibility());
    }

    @Test
    public void rewardedNotAvailableTakesTheCodesFallback() throws Exception {
        remoteConfig("prodv", 7L);
        BillingActivity host = open(BillingActivity.class, null);
        List<Object> earned = new ArrayList<>();
        kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, c) -> {
            earned.add(value);
            return kotlin.Unit.INSTANCE;
        };
        // as the reward tips of the merge / image-to-PDF / split screens start it
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(host), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> app.consent.Analytics.worker.showAd(host).collect(collector, c));
        run(3000);
        // AdMob (the default network): no rewarded ad and no interstitial to stand in, so the flow goes on as rewarded
        assertEquals(List.of(Boolean.TRUE), earned);
    }

    @Test
    public void interstitialAfterThePaywallIsSkippedAndTheScreenGoesOn() throws Exception {
        remoteConfig("prodv", 7L); // billing_inter is on by default
        ActivityController<RetryBillingActivity> launcher = Robolectric.buildActivity(RetryBillingActivity.class).setup();
        opened.add(launcher);
        launcher.get().startActivity(new Intent(launcher.get(), BillingActivity.class));
        Intent paywallIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<BillingActivity> paywall = Robolectric.buildActivity(BillingActivity.class, paywallIntent).setup();
        opened.add(paywall);
        assertTrue(InterstitialAdHolder.pendingClasses.contains(RetryBillingActivity.class.getName()));
        launcher.pause().stop();
        paywall.get().finish(); // close the paywall: the screen below comes back
        launcher.restart().resume();
        run(500);
        assertFalse(InterstitialAdHolder.pendingClasses.contains(RetryBillingActivity.class.getName())); // asked once, no ad
        assertFalse(launcher.get().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void maxNetworkNoFillPaths() throws Exception {
        remoteConfig("prodv", 7L);
        BillingActivity host = open(BillingActivity.class, null);
        BannerAdView banner = new BannerAdView(host, null);
        ((ViewGroup) host.getWindow().getDecorView()).addView(banner);
        new app.ads.BannerCore(host).showBanner(banner); // the MAX banner (advertiser 1)
        List<Object> earned = new ArrayList<>();
        kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, c) -> {
            earned.add(value);
            return kotlin.Unit.INSTANCE;
        };
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(host), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> app.ads.MaxRewardedHelper.instance.showAd(host).collect(collector, c));
        run(3000);
        assertEquals(View.GONE, banner.getVisibility());
        // MAX rewarded: no ad, and no interstitial to stand in: not rewarded
        assertEquals(List.of(Boolean.FALSE), earned);
    }

    @Test
    public void splashInterstitialSkippedAndNextScreenStarts() throws Exception {
        remoteConfig("prodv", 7L);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.test.hftq", SplashActivity.class.getName());
        open(SplashActivity.class, launcher);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            run(100);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertFalse(next.getComponent().getClassName().equals(SplashActivity.class.getName()));
    }

    @Test
    public void listedRegionIsFoundAtTheStart() throws Exception {
        java.util.Locale.setDefault(java.util.Locale.US); // no SIM or network country here: the locale's
        remoteConfig("billing_countries", "GB,US");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.test.hftq", SplashActivity.class.getName());
        open(SplashActivity.class, launcher);
        // the splash's premium check, then the store's billing country (none here) and the region check
        for (int i = 0; i < 50 && ((Number) AppFlags.mode.getValue()).intValue() == 0; i++) run(100);
        assertEquals(1, ((Number) AppFlags.mode.getValue()).intValue()); // the paywall-first mode
    }

    @Test
    public void retryPaywallBuyEndsUnpaid() throws Exception {
        RetryBillingActivity retry = open(RetryBillingActivity.class, null);
        run(1000);
        assertFalse(retry.isFinishing());
        clickableWith(retry, "Continue").performClick();
        run(1500);
        assertFalse(AppFlags.isOnlineMode());
    }

    @Test
    public void retryPaywallClosesForPremium() {
        AppFlags.mode.setValue(2);
        assertTrue(open(RetryBillingActivity.class, null).isFinishing());
    }

    @Test
    public void emptyBillingCountriesUseTheDefaultListAndListedCountryGetsPaywallFirst() throws Exception {
        BillingStore.cachedValue = "DE";
        remoteConfig("billing_countries", "");
        block((s, c) -> BillingRegionCheckKt.billingRegionCheck(c));
        assertEquals(0, ((Number) AppFlags.mode.getValue()).intValue()); // the default list is empty
        remoteConfig("billing_countries", "us, de");
        block((s, c) -> BillingRegionCheckKt.billingRegionCheck(c));
        assertEquals(1, ((Number) AppFlags.mode.getValue()).intValue());
    }

    @Test
    public void configAdvertiserChoosesTheNetwork() throws Exception {
        assertEquals(AdType.ADMOB, new ProviderFactory(11).b());
        remoteConfig("advertiser", 1L);
        assertEquals(AdType.MAX, new ProviderFactory(11).b());
        remoteConfig("advertiser", 2L);
        assertEquals(AdType.ADMOB, new ProviderFactory(11).b());
    }

    private static Object block(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> body) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, body);
    }
}
