/*
 * Bridges one MaxRewardedAd load into a coroutine: $continuation is resumed with the ad on load,
 * or with null on load failure. Display callbacks act on MaxRewardedHelper.pendingShow as
 * RewardedAdDelegate does: true on reward, false on display failure or hide, then cleared. Unlike
 * that delegate, this listener leaves the loading flag, failCount and loadedAds untouched.
 */
package app.ads;

import app.docs.AppLogger;
import app.util.ResultUtils;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public final class RewardedCallbackListener implements MaxRewardedAdListener {
   /**
    * Resumed only from the two load callbacks, with either the ad or null.
    */
   public final kotlin.coroutines.Continuation $continuation;
   public final MaxRewardedAd $rewardedAd;

   public RewardedCallbackListener(kotlin.coroutines.Continuation continuation, MaxRewardedAd rewardedAd) {
      this.$continuation = continuation;
      this.$rewardedAd = rewardedAd;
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
      this.$rewardedAd.destroy();
   }

   @Override
   public final void onAdDisplayed(MaxAd ad) {
      Intrinsics.checkNotNullParameter(ad, "p0");
   }

   @Override
   public final void onAdHidden(MaxAd ad) {
      Intrinsics.checkNotNullParameter(ad, "p0");
      // After a reward, pendingShow is already null, so hiding the ad does not overwrite the true
      // result.
      kotlin.coroutines.Continuation pendingShow = MaxRewardedHelper.pendingShow;
      if (pendingShow != null) {
         ResultUtils.resume(false, pendingShow);
      }

      MaxRewardedHelper.pendingShow = null;
      this.$rewardedAd.destroy();
   }

   @Override
   public final void onAdLoadFailed(String adUnitId, MaxError error) {
      Intrinsics.checkNotNullParameter(adUnitId, "p0");
      Intrinsics.checkNotNullParameter(error, "p1");
      ArrayList logEntries = AppLogger.logEntries;
      AppLogger.logJsonWithTag("MaxRewardedHelper", "onAdLoadFailed " + adUnitId + " " + error);
      ResultUtils.resume((Object)null, this.$continuation);
      // The ad is destroyed after null is delivered, so the caller never receives a dead ad.
      this.$rewardedAd.destroy();
   }

   @Override
   public final void onAdLoaded(MaxAd ad) {
      Intrinsics.checkNotNullParameter(ad, "p0");
      AppLogger.logJsonWithTag("MaxRewardedHelper", "onAdLoaded");
      kotlin.coroutines.Continuation continuation = this.$continuation;
      // The ad is not destroyed here; whoever awaits the continuation receives it and owns it from
      // then on.
      ResultUtils.resume(this.$rewardedAd, continuation);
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

      MaxRewardedHelper.pendingShow = null;
   }
}
