/*
 * Handles load results for one small native MaxNativeAdLoader. A loaded ad is paired with its
 * loader and handed to the helper that Ta.t_2.J returns from NativeAdState.waitingHelpers, or
 * queued in readyAds when none is returned. A failure raises failCount and destroys the loader.
 * Both outcomes clear the loading flag and schedule an IdleAdLoadTask.
 */
package app.ads;

import android.os.Looper;

import app.ads.helper.IdleAdLoadTask;
import app.docs.AppLogger;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.ArrayList;

import ads.loader.AdController;

public final class SmallNativeAdLoaderListener extends MaxNativeAdListener {
   public final MaxNativeAdLoader $loader;

   public SmallNativeAdLoaderListener(MaxNativeAdLoader loader) {
      super();
      this.$loader = loader;
   }

   @Override
   public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
      Intrinsics.checkNotNullParameter(adUnitId, "p0");
      Intrinsics.checkNotNullParameter(error, "p1");
      ArrayList logEntries = AppLogger.logEntries;
      AppLogger.logDebug("MaxSmallNativeHelper", "onNativeAdLoadFailed " + adUnitId + " " + error);
      NativeAdState.loading = false;
      NativeAdState.failCount = NativeAdState.failCount + 1;
      Looper.myQueue().addIdleHandler(new IdleAdLoadTask(8));
      // The loader is destroyed after the task is queued and is not reused.
      this.$loader.destroy();
   }

   @Override
   public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      AppLogger.logDebug("MaxSmallNativeHelper", "onNativeAdLoaded");
      NativeAdState.loading = false;
      NativeAdState.failCount = 0;
      // Loader first and MaxAd second, which is the order both helpers unpack.
      Pair loadedAd = new Pair(this.$loader, ad);
      AdController waitingHelper = (AdController)Ta.t_2.J(NativeAdState.waitingHelpers);
      if (waitingHelper == null) {
         NativeAdState.readyAds.add(loadedAd);
      } else {
         waitingHelper.onEvent(loadedAd);
      }

      NativeAdState.failCount = 0;
      Looper.myQueue().addIdleHandler(new IdleAdLoadTask(8));
   }
}
