/*
 * Shows AppLovin MAX native ads in a SmallNativeAdContainer and keeps the last rendered pair, so
 * it can be destroyed when replaced or when the helper is destroyed. onShow asks Ta.t_2.J for a
 * pair from NativeAdState.readyAds. With none, it appends itself to NativeAdState.waitingHelpers,
 * and SmallNativeAdLoaderListener hands it the next loaded pair through onEvent. getDelay reports
 * displayUntil, which is set three seconds past render time and raised to Long.MAX_VALUE on pause.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import ads.host.ActivityResult;
import app.ads.helper.IdleAdLoadTask;
import app.ads.helper.ViewLifecycleObserver;
import app.billing.ViewFactory;
import app.common.LazyProvider;
import app.consent.AdManager;
import app.util.ResultUtils;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.test.hftq.ad.view.SmallNativeAdContainer;

import java.util.concurrent.TimeUnit;

import ads.loader.AdController;

public final class SmallNativeAdHelper implements AdController {
   public Pair currentAd;
   /**
    * Milliseconds on the elapsedRealtime clock. For example, a render at 10,000 ms gives 13,000.
    */
   public long displayUntil;
   public final SmallNativeAdContainer container;
   public final androidx.lifecycle.Lifecycle lifecycle;
   public final Lazy nativeAdView$delegate;

   public SmallNativeAdHelper(SmallNativeAdContainer smallNativeAdContainer) {
      Intrinsics.checkNotNullParameter(smallNativeAdContainer, "smallNativeAdContainer");
      this.container = smallNativeAdContainer;
      Context context = smallNativeAdContainer.getContext();
      // A null context leaves lifecycle null, and onShow then skips the observer.
      this.lifecycle = context != null ? ResultUtils.lifecycleOf(context) : null;
      this.nativeAdView$delegate = LazyProvider.create(new ViewFactory(this, 10));
   }

   @Override
   public final void attach(ActivityResult activity) {
   }

   @Override
   public final long getDelay() {
      return this.displayUntil;
   }

   @Override
   public final void onEvent(Object event) {
      Pair ad = (Pair)event;
      // A null pair is ignored, as is any pair while ads may not be shown.
      if (AdManager.canShowAds() && ad != null) {
         this.displayUntil = TimeUnit.SECONDS.toMillis(3L) + SystemClock.elapsedRealtime();
         Pair previous = this.currentAd;
         // Re-sending the same pair does not destroy it; a different previous pair is destroyed
         // before it is replaced.
         if (previous != null && previous != ad) {
            ((MaxNativeAdLoader)previous.getFirst()).destroy((MaxAd)previous.getSecond());
         }
         this.currentAd = ad;
         // The view is added only once; later ads render into the same view.
         if (this.container.getChildCount() == 0) {
            this.container.addView((MaxNativeAdView)this.nativeAdView$delegate.getValue());
         }

         this.container.setVisibility(0);
         MaxNativeAdLoader loader = (MaxNativeAdLoader)ad.getFirst();
         loader.setRevenueListener(AdRevenueListener.INSTANCE);
         MaxNativeAdView nativeAdView = (MaxNativeAdView)this.nativeAdView$delegate.getValue();
         loader.render(nativeAdView, (MaxAd)ad.getSecond());
      }

   }

   @Override
   public final void onPause() {
      // Long.MAX_VALUE is the largest possible delay, which getDelay reports until the next
      // render.
      this.displayUntil = Long.MAX_VALUE;
   }

   @Override
   public final void onShow() {
      Pair ad = (Pair)Ta.t_2.J(NativeAdState.readyAds);
      if (ad == null) {
         // Wait for the next loaded ad
         NativeAdState.waitingHelpers.add(this);
         androidx.lifecycle.Lifecycle lifecycle = this.lifecycle;
         if (lifecycle != null) {
            lifecycle.addObserver(new ViewLifecycleObserver(this, 4));
         }
      } else {
         this.onEvent(ad);
      }

      // failCount is reset on every show, including when no pair was available.
      NativeAdState.failCount = 0;
      Looper.myQueue().addIdleHandler(new IdleAdLoadTask(8));
   }

   @Override
   public final void detach(ActivityResult activity) {
   }

   @Override
   public final void destroy() {
      // Only the current pair is destroyed here, because earlier pairs were destroyed when they
      // were replaced.
      Pair ad = this.currentAd;
      if (ad != null) {
         MaxNativeAdLoader loader = (MaxNativeAdLoader)ad.getFirst();
         loader.destroy((MaxAd)ad.getSecond());
      }

   }
}
