/*
 * Listens to one preloaded MaxRewardedAd and updates MaxRewardedHelper's shared static state. A
 * successful load clears the loading flag, appends the ad to loadedAds and calls start on the
 * helper. A failed load destroys the ad, raises failCount and schedules an IdleAdLoadTask. While
 * the ad is shown, pendingShow is resumed with true on reward, or with false when display fails or
 * the ad is hidden. It is then cleared, so this listener resumes each waiting show at most once.
 */
package app.ads;

import android.os.Looper;

import app.ads.helper.IdleAdLoadTask;
import app.docs.AppLogger;
import app.util.ResultUtils;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public final class RewardedAdDelegate implements MaxRewardedAdListener {
   /**
    * The ad this listener is attached to. It is destroyed here after a hide, a display failure or
    * a load failure.
    */
   public final MaxRewardedAd $this_apply;

   public RewardedAdDelegate(MaxRewardedAd rewardedAd) {
      this.$this_apply = rewardedAd;
   }

   @Override
   public final void onAdClicked(MaxAd ad) {
      Intrinsics.checkNotNullParameter(ad, "p0");
   }

   @Override
   public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
      Intrinsics.checkNotNullParameter(ad, "p0");
      Intrinsics.checkNotNullParameter(error, "p1");
      kotlin.coroutines.Continuation pendingShow = MaxRewardedHelper.pendingShow;
      if (pendingShow != null) {
         ResultUtils.resume(false, pendingShow);
      }

      MaxRewardedHelper.pendingShow = null;
      // After a display failure the ad is destroyed rather than kept in loadedAds.
      this.$this_apply.destroy();
   }

   @Override
   public final void onAdDisplayed(MaxAd ad) {
      Intrinsics.checkNotNullParameter(ad, "p0");
      AppLogger.logJsonWithTag("MaxRewardedHelper", "onAdDisplayed");
   }

   @Override
   public final void onAdHidden(MaxAd ad) {
      Intrinsics.checkNotNullParameter(ad, "p0");
      // If onUserRewarded already ran, pendingShow is null here, so a rewarded show keeps its true
      // result and is not resumed a second time.
      kotlin.coroutines.Continuation pendingShow = MaxRewardedHelper.pendingShow;
      if (pendingShow != null) {
         ResultUtils.resume(false, pendingShow);
      }

      MaxRewardedHelper.pendingShow = null;
      this.$this_apply.destroy();
   }

   @Override
   public final void onAdLoadFailed(String adUnitId, MaxError error) {
      Intrinsics.checkNotNullParameter(adUnitId, "p0");
      Intrinsics.checkNotNullParameter(error, "p1");
      AppLogger.logJsonWithTag("MaxRewardedHelper", "onAdLoadFailed");
      MaxRewardedHelper.rewardedAd = null;
      MaxRewardedHelper.loading = false;
      // failCount only grows in this class and is not reset on a successful load here.
      MaxRewardedHelper.failCount++;
      this.$this_apply.destroy();
      MaxRewardedHelper helper = MaxRewardedHelper.INSTANCE;
      // The IdleAdLoadTask runs when the calling thread's queue goes idle, not immediately.
      Looper.myQueue().addIdleHandler(new IdleAdLoadTask(7));
   }

   @Override
   public final void onAdLoaded(MaxAd ad) {
      Intrinsics.checkNotNullParameter(ad, "p0");
      AppLogger.logJsonWithTag("MaxRewardedHelper", "onAdLoaded");
      // Both the rewardedAd slot and the loading flag are cleared before the ad is handed to
      // loadedAds.
      MaxRewardedHelper.rewardedAd = null;
      MaxRewardedHelper.loading = false;
      ArrayList loadedAds = MaxRewardedHelper.loadedAds;
      MaxRewardedAd rewardedAd = this.$this_apply;
      Intrinsics.checkNotNull(rewardedAd);
      loadedAds.add(rewardedAd);
      // start is called only after the ad is in loadedAds, so the helper can already see it.
      MaxRewardedHelper.INSTANCE.start();
   }

   @Override
   public final void onUserRewarded(MaxAd ad, MaxReward reward) {
      Intrinsics.checkNotNullParameter(ad, "p0");
      Intrinsics.checkNotNullParameter(reward, "p1");
      ArrayList logEntries = AppLogger.logEntries;
      AppLogger.logJsonWithTag("MaxRewardedHelper", "onUserRewarded " + reward.getAmount());
      kotlin.coroutines.Continuation pendingShow = MaxRewardedHelper.pendingShow;
      if (pendingShow != null) {
         ResultUtils.resume(true, pendingShow);
      }

      // The slot is cleared even when pendingShow was already null.
      MaxRewardedHelper.pendingShow = null;
   }
}
