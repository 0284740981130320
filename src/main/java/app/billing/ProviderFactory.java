/*
 * Maps an integer kind to one value produced on each call of b(). The values cover fixed
 * constants, SDK singletons, fresh PDF and HTTP objects, an OkDownload builder, FlowWrapper
 * instances, advertiser-dependent ad helpers, string resources, and a Firebase Analytics instance.
 * Only kind 24 keeps state between calls, in the static field A5.a_2.a. Kinds that construct
 * objects build a new one on every call, and the advertiser choice in kinds 10 and 12 to 15 is
 * read again each time.
 */
package app.billing;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.application.RBApplication;

import app.ads.AdSourceFactory;
import app.ads.AppOpenAdHelper;
import app.ads.InterstitialAppOpenHelper;
import app.ads.InterstitialHelper;
import app.ads.MaxRewardedHelper;
import app.ads.helper.AdmobAppOpenAdHelper;
import app.ads.helper.AdmobInterstitialAppOpenHelper;
import app.ads.helper.AdmobInterstitialHelper;
import app.ads.helper.AdsLifecycleHook;
import app.ads.helper.RewardedHelper;
import app.config.ConfigValues;
import app.consent.AdManager;
import app.consent.AdType;
import app.docs.AppLogger;
import prefs.PreferenceStore;
import app.startup.DelayedConsentCheck;
import app.startup.RemoteConfigFetcher;
import app.ui.base.BaseActivity;
import remotefiles.RemoteFilesManager;

/**
 * Supplies lazily created values; the kind picks which value is built.
 */
public final class ProviderFactory
        implements eb.a_2 {
    /**
     * Fixed at construction; it selects the branch taken in b() and never changes.
     */
    public final int kind;

    public ProviderFactory(int n) {
        this.kind = n;
    }

    @Override
    public final Object b() {
        Object object = null;
        switch (kind) {
            case 0: {
                // Kind 0 returns the boxed Integer 4.
                return 4;
            }
            case 1: {
                // Kind 1 returns the shared Crashlytics instance; a null from getInstance() throws
                // at this check instead of reaching the caller.
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance()");
                return crashlytics;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                return sb.K.b(0);
            }
            case 4: {
                // Kinds 4, 5, 25, 26 and 27 each return a new PdfiumCore on every call, so
                // separate holders get separate instances.
                return new PdfiumCore();
            }
            case 5: {
                return new PdfiumCore();
            }
            case 6: {
                // Kind 6 returns a new OkHttpClient with default settings on every call.
                return new okhttp3.OkHttpClient();
            }
            case 7: {
                RBApplication application = RBApplication.instance;
                // While the application is null, kind 7 returns null. Afterwards it returns the
                // OkDownload.Builder itself, not a built OkDownload, with its connection factory
                // set to use the OkHttpClient held in RemoteFilesManager.lazyHolder.
                if (application != null) {
                    OkDownload.Builder builder = new OkDownload.Builder(application);
                    object = builder;
                    DownloadOkHttp3Connection.Factory callFactory = new DownloadOkHttp3Connection.Factory();
                    callFactory.client = (okhttp3.OkHttpClient) RemoteFilesManager.lazyHolder.getValue();
                    builder.connectionFactory = callFactory;
                }
                return object;
            }
            case 8: {
                DelayedConsentCheck consentCheck = new DelayedConsentCheck();
                // Kinds 8 and 9 each wrap a newly created object in FlowWrapper; the cast to
                // Function2 throws ClassCastException if that class does not implement it.
                return new FlowWrapper((kotlin.jvm.functions.Function2) consentCheck);
            }
            case 9: {
                RemoteConfigFetcher configFetcher = new RemoteConfigFetcher();
                return new FlowWrapper((kotlin.jvm.functions.Function2) configFetcher);
            }
            case 10: {
                // Kind 10 logs the advertiser first, then reads AdManager.getAdvertiser() a second
                // time to make the choice.
                AppLogger.logJsonWithTag("AdManager", "advertiser: " + AdManager.getAdvertiser());
                return AdManager.getAdvertiser() == AdType.MAX ? AdSourceFactory.instance : AdsLifecycleHook.instance;
            }
            case 11: {
                // PreferenceStore.getLong is called with the remote config value for "advertiser"
                // and the key KEY_ADVERTISER. MAX is chosen only when the result equals 1; 0, 2 or
                // any other value gives ADMOB.
                return PreferenceStore.getLong(ConfigValues.getLong("advertiser"), "KEY_ADVERTISER") == 1L ? AdType.MAX : AdType.ADMOB;
            }
            case 12: {
                // Kinds 12 to 15 return the MAX helper when the advertiser is MAX and the
                // AdMob-side helper for any other advertiser value.
                return AdManager.getAdvertiser() == AdType.MAX ? AppOpenAdHelper.instance : AdmobAppOpenAdHelper.instance;
            }
            case 13: {
                return AdManager.getAdvertiser() == AdType.MAX ? InterstitialAppOpenHelper.instance : AdmobInterstitialAppOpenHelper.instance;
            }
            case 14: {
                return AdManager.getAdvertiser() == AdType.MAX ? InterstitialHelper.instance : AdmobInterstitialHelper.instance;
            }
            case 15: {
                return AdManager.getAdvertiser() == AdType.MAX ? MaxRewardedHelper.instance : RewardedHelper.instance;
            }
            case 16: {
                Object string;
                Context context = RBApplication.instance;
                // Kinds 16 to 23 return the string resource for their id, or an empty string while
                // RBApplication.instance is null.
                if (context != null && (string = context.getString((int)2131951661)) != null) return string;
                string = "";
                return string;
            }
            case 17: {
                Object string;
                Context context = RBApplication.instance;
                if (context != null && (string = context.getString((int)2131951983)) != null) return string;
                string = "";
                return string;
            }
            case 18: {
                Object string;
                Context context = RBApplication.instance;
                if (context != null && (string = context.getString((int)2131951984)) != null) return string;
                string = "";
                return string;
            }
            case 19: {
                Object string;
                Context context = RBApplication.instance;
                if (context != null && (string = context.getString((int)2131951985)) != null) return string;
                string = "";
                return string;
            }
            case 20: {
                Object string;
                Context context = RBApplication.instance;
                if (context != null && (string = context.getString((int)2131951985)) != null) return string;
                string = "";
                return string;
            }
            case 21: {
                Object string;
                Context context = RBApplication.instance;
                if (context != null && (string = context.getString((int)2131951986)) != null) return string;
                string = "";
                return string;
            }
            case 22: {
                Object string;
                Context context = RBApplication.instance;
                if (context != null && (string = context.getString((int)2131951987)) != null) return string;
                string = "";
                return string;
            }
            case 23: {
                Object string;
                Context context = RBApplication.instance;
                if (context != null && (string = context.getString((int)2131951986)) != null) return string;
                string = "";
                return string;
            }
            case 24: {
                // The outer null check skips locking once the field is set. The inner check, under
                // the lock on A5.a_2.b, stops two threads that both saw null from each creating an
                // instance.
                if (A5.a_2.a == null) {
                    synchronized (A5.a_2.b) {
                        if (A5.a_2.a == null) {
                            com.google.firebase.FirebaseApp firebaseApp = com.google.firebase.FirebaseApp.c();
                            firebaseApp.a();
                            A5.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics analytics = A5.a_2.a;
                // Throws if the field is still null, so kind 24 never hands back null.
                Intrinsics.checkNotNull(analytics);
                return analytics;
            }
            case 25: {
                return new PdfiumCore();
            }
            case 26: {
                return new PdfiumCore();
            }
            case 27: {
                return new PdfiumCore();
            }
            default: {
                // Any kind not listed above, such as 28 or -1, returns Boolean.TRUE.
                return Boolean.TRUE;
            }
        }
    }

    public ProviderFactory(BaseActivity baseActivity, int n) {
        this.kind = n;
    }
}
