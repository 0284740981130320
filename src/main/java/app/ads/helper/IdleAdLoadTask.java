/*
 * Loads one kind of ad, chosen by the kind given at construction, when the main message queue goes
 * idle. Kinds 2, 3, 4, 6, 7 and the default first check that ads may be shown, that no load of
 * that type is already in flight, and that the cache size is under its configured limit; some of
 * them also check a failure count. Only then do they start a single request. Kinds 0, 1 and 5 hand
 * off straight to an SDK init task or to a helper's load. Every branch returns false, so the queue
 * drops the handler after one run, and a new task must be added for each further load.
 */
package app.ads.helper;

import android.content.Context;
import android.os.MessageQueue;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.test.hftq.R;
import com.test.hftq.application.RBApplication;

import java.util.ArrayList;

import app.docs.AppLogger;

import app.config.ConfigValues;

import app.config.AdCheckFunction;

import app.consent.AdManager;

import app.consent.InterstitialAdHolder;

import app.consent.Analytics;

import app.ads.AppOpenAdHelper;

import app.ads.InterstitialAppOpenHelper;

import app.ads.InterstitialHelper;

import app.ads.MaxRewardedHelper;

import app.ads.NativeAdPool;

import app.ads.NativeAdState;

import app.ads.RewardedAdDelegate;

import app.ads.SmallNativeAdLoaderListener;

import common.SharedHandler;

import util.Predicate;

public final class IdleAdLoadTask implements MessageQueue.IdleHandler {
    /**
     * Selects the branch in queueIdle: values 0 to 7 have their own case, and any other value
     * falls to the default MAX native load.
     */
    public final int kind;

    public IdleAdLoadTask(int i) {
        this.kind = i;
    }

    @Override
    public final boolean queueIdle() {
        switch (this.kind) {
            case 0:
                // Hands a lambda that runs a new InitSdkCoroutine to pb.z_2.p and returns at once,
                // without waiting for it.
                pb.z_2.p(pb.T_2.b, null, 0, (scope, cont) -> new InitSdkCoroutine().invoke((kotlin.coroutines.Continuation) cont), 3);
                return false;
            case 1:
                AdmobAppOpenAdHelper rewardedInterstitial = AdmobAppOpenAdHelper.instance;
                AdmobAppOpenAdHelper.load();
                return false;
            case 2: {
                AdmobInterstitialHelper fileRegistry = AdmobInterstitialHelper.instance;
                AdManager adManager = AdManager.instance;
                // No request starts while either the interstitial helper or the interstitial
                // app-open helper is flagged as loading.
                if (AdManager.canShowAds() && !AdmobInterstitialHelper.isLoading && !AdmobInterstitialAppOpenHelper.isLoading) {
                    long failCount = AdmobInterstitialHelper.failCount;
                    InterstitialAdHolder interstitialAdHolder = InterstitialAdHolder.instance;
                    // Retries stop once failCount reaches interstitial_failed_count: with a limit
                    // of 3, counts 0 to 2 load and a count of 3 does not.
                    if (failCount < ConfigValues.getLong("interstitial_failed_count")) {
                        ArrayList ads = AdmobInterstitialHelper.ads;
                        if (ads.size() < ConfigValues.getLong("interstitial_cache_count")) {
                            long intCap = ConfigValues.getLong("int_cap");
                            // a cap of 0 means unlimited
                            long cap = intCap == 0L ? Long.MAX_VALUE : intCap;
                            int size = ads.size();
                            // Ads already shown plus ads cached must stay below the cap: with
                            // int_cap 5 and three shown, one cached ad gives 4 < 5 and loads,
                            // while two cached gives 5 and stops.
                            if (AdmobInterstitialHelper.shownCount() + size < cap) {
                                RBApplication application = RBApplication.instance;
                                // When RBApplication.instance is null, nothing loads and isLoading
                                // stays false.
                                if (application != null) {
                                    // The flag is raised before the asynchronous load starts, so
                                    // an idle run during the request sees it and skips.
                                    AdmobInterstitialHelper.isLoading = true;
                                    AdRequest.Builder builder = new AdRequest.Builder();
                                    AdRequest request = builder.build();
                                    long currentTimeMillis = System.currentTimeMillis();
                                    ArrayList logEntries = AppLogger.logEntries;
                                    AppLogger.logJsonWithTag("AdmobInterstitialHelper", "loadAd cacheSize:" + ads.size());
                                    InterstitialAd.load(application, fileRegistry.getAdUnitId(), request, new InterstitialLoadCallback(currentTimeMillis, 1));
                                }
                            }
                        }
                    }
                }
                return false;
            }
            case 3: {
                AdManager adManager2 = AdManager.instance;
                // Rewarded loads check only the cache size and the loading flag; no failure count
                // limits this branch.
                if (AdManager.canShowAds() && !RewardedHelper.isLoading) {
                    ArrayList cachedAds = RewardedHelper.loadedAds;
                    if (cachedAds.size() < ConfigValues.getLong("rewarded_cache_count")) {
                        Context context = RBApplication.instance;
                        if (context != null) {
                            // Raised before RewardedAd.load, so a second idle run during the
                            // request is skipped; the ad unit id comes from the rewarded string
                            // resource.
                            RewardedHelper.isLoading = true;
                            AdRequest.Builder builder2 = new AdRequest.Builder();
                            AdRequest request2 = builder2.build();
                            long currentTimeMillis2 = System.currentTimeMillis();
                            ArrayList logEntries2 = AppLogger.logEntries;
                            AppLogger.logJsonWithTag("AdmobRewardedHelper", "loadAd cacheSize:" + cachedAds.size());
                            RewardedAd.load(context, context.getString(R.string.rewarded), request2, new RewardedLoadCallback(currentTimeMillis2));
                        }
                    }
                }
                return false;
            }
            case 4: {
                AdManager adManager3 = AdManager.instance;
                if (AdManager.canShowAds() && !NativeSmallAdManager.isLoading) {
                    ArrayList readyAds = NativeSmallAdManager.readyAds;
                    if (readyAds.size() < ConfigValues.getLong("native_small_cache_count")) {
                        // NativeAdLoadListener clears this flag on success, and
                        // NativeSmallAdLoadFailListener clears it on failure.
                        NativeSmallAdManager.isLoading = true;
                        Context context2 = RBApplication.instance;
                        if (context2 != null) {
                            AdLoader.Builder adLoader = new AdLoader.Builder(context2, context2.getString(R.string.native_small));
                            long currentTimeMillis3 = System.currentTimeMillis();
                            ArrayList logEntries3 = AppLogger.logEntries;
                            String message = "loadAd cacheSize:" + readyAds.size();
                            AppLogger.logJsonWithTag(NativeSmallAdManager.logTag, message);
                            // Loaded ads go to NativeAdLoadListener along with the start time,
                            // which it turns into a load duration in seconds.
                            adLoader.forNativeAd(new NativeAdLoadListener(currentTimeMillis3));
                            // Video in these native ads starts muted, with no custom controls and
                            // no click-to-expand.
                            VideoOptions.Builder videoOptions = new VideoOptions.Builder();
                            videoOptions.setStartMuted(true);
                            videoOptions.setCustomControlsRequested(false);
                            videoOptions.setClickToExpandRequested(false);
                            adLoader.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions.build()).build());
                            // Failures go to NativeSmallAdLoadFailListener, which retries until
                            // native_small_failed_count is reached.
                            adLoader.withAdListener(new NativeSmallAdLoadFailListener());
                            AdLoader builtLoader = adLoader.build();
                            AdRequest.Builder builder3 = new AdRequest.Builder();
                            builtLoader.loadAd(builder3.build());
                        }
                    }
                }
                return false;
            }
            case 5:
                AppOpenAdHelper appOpenAdHelper = AppOpenAdHelper.instance;
                AppOpenAdHelper.loadAd();
                return false;
            case 6: {
                InterstitialHelper interstitialHelper = InterstitialHelper.instance;
                AdManager adManager4 = AdManager.instance;
                if (AdManager.canShowAds()) {
                    ArrayList ads2 = InterstitialHelper.ads;
                    AdCheckFunction adCheckFunction = new AdCheckFunction(13);
                    // Entries for which the Predicate built from AdCheckFunction(13) is true are
                    // removed before counting, so the cache limit applies only to what remains.
                    ads2.removeIf(new Predicate(5, adCheckFunction));
                    long cacheSize = ads2.size();
                    InterstitialAdHolder interstitialAdHolder2 = InterstitialAdHolder.instance;
                    // The checks run in order, and the first that fails logs its reason and ends
                    // the branch: cache full, too many failures, app-open interstitial loading,
                    // then isAdShowing set.
                    if (cacheSize >= ConfigValues.getLong("interstitial_cache_count")) {
                        AppLogger.logJsonWithTag("MaxInterstitialHelper", "loadAd: cacheCount");
                    } else if (InterstitialHelper.retryCount >= ConfigValues.getLong("interstitial_failed_count")) {
                        AppLogger.logJsonWithTag("MaxInterstitialHelper", "loadAd: failedCount");
                    } else if (InterstitialAppOpenHelper.loading) {
                        AppLogger.logJsonWithTag("MaxInterstitialHelper", "loadAd: appOpenAdIsLoading");
                    } else if (InterstitialHelper.isAdShowing) {
                        AppLogger.logJsonWithTag("MaxInterstitialHelper", "loadAd: adIsLoading");
                    } else {
                        RBApplication application2 = RBApplication.instance;
                        if (application2 != null) {
                            // Each load creates a new MaxInterstitialAd with the helper's unit id,
                            // and its listener is a SharedHandler that holds that same ad.
                            MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(interstitialHelper.getAdUnitId(), application2);
                            maxInterstitialAd.setListener(new SharedHandler(maxInterstitialAd, 27));
                            // isAdShowing is set before loadAd, so the isAdShowing check above
                            // blocks a second request while this one runs.
                            InterstitialHelper.isAdShowing = true;
                            maxInterstitialAd.loadAd();
                            AppLogger.logJsonWithTag("MaxInterstitialHelper", "loadAd");
                        }
                    }
                }
                return false;
            }
            case 7: {
                MaxRewardedHelper maxRewardedHelper = MaxRewardedHelper.INSTANCE;
                AppLogger.logJsonWithTag("MaxRewardedHelper", "loadAd");
                AdManager adManager5 = AdManager.instance;
                if (AdManager.canShowAds()) {
                    RBApplication application3 = RBApplication.instance;
                    if (application3 != null) {
                        long failCount2 = MaxRewardedHelper.failCount;
                        Analytics analytics = Analytics.instance;
                        // The failure limit is checked first, and the cache is then pruned with
                        // the Predicate from AdCheckFunction(15) before its size is compared.
                        if (failCount2 < ConfigValues.getLong("rewarded_failed_count")) {
                            ArrayList loadedAds = MaxRewardedHelper.loadedAds;
                            AdCheckFunction adCheckFunction2 = new AdCheckFunction(15);
                            loadedAds.removeIf(new Predicate(7, adCheckFunction2));
                            // The loading flag is checked only after pruning, so pruning happens
                            // even while a request is in flight.
                            if (loadedAds.size() < ConfigValues.getLong("rewarded_cache_count") && !MaxRewardedHelper.loading) {
                                AppLovinSdk sdk = AppLovinSdk.getInstance(application3);
                                MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance((String) MaxRewardedHelper.adUnitId.getValue(),
                                        sdk, application3);
                                rewardedAd.setListener(new RewardedAdDelegate(rewardedAd));
                                rewardedAd.loadAd();
                                MaxRewardedHelper.loading = true;
                                MaxRewardedHelper.rewardedAd = rewardedAd;
                            }
                        }
                    }
                }
                return false;
            }
            default:
                // The bound is exclusive, so a cache already at native_small_cache_count does not
                // load more.
                if (NativeAdState.readyAds.size() < ConfigValues.getLong("native_small_cache_count")
                        && NativeAdState.failCount < ConfigValues.getLong("native_small_failed_count")) {
                    AdManager adManager6 = AdManager.instance;
                    if (AdManager.canShowAds()) {
                        ArrayList poolAds = NativeAdPool.readyAds;
                        // NativeAdState.loading is raised once the request starts, so later idle
                        // runs of the default kind skip until it is cleared.
                        if (!NativeAdState.loading) {
                            RBApplication application4 = RBApplication.instance;
                            if (application4 != null) {
                                // The unit id is read from nativeAdLazy, and the listener is given
                                // the loader it belongs to.
                                MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader((String) NativeAdState.nativeAdLazy.getValue(), application4);
                                maxNativeAdLoader.setNativeAdListener(new SmallNativeAdLoaderListener(maxNativeAdLoader));
                                maxNativeAdLoader.loadAd();
                                NativeAdState.loading = true;
                            }
                        }
                    }
                }
                return false;
        }
    }
}
