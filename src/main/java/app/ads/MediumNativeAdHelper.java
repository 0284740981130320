package app.ads;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.helper.IdleAdLoadTask;
import app.ads.helper.ViewLifecycleObserver;
import app.billing.ViewFactory;
import app.common.LazyProvider;
import app.config.ConfigValues;
import app.consent.AdManager;
import app.docs.AppLogger;
import app.ui.ColorResolver;
import app.util.ResultUtils;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.test.hftq.ad.view.MediumNativeAdContainer;

import java.util.ArrayList;

import ads.loader.AdStateListener;

/**
 * Shows a medium native ad in the given container. Ads come from NativeAdPool.readyAds, which is
 * topped up from NativeAdState.readyAds when it is empty.
 */
public final class MediumNativeAdHelper implements AdStateListener {
   public final MediumNativeAdContainer container;
   public final androidx.lifecycle.Lifecycle lifecycle;
   public final Lazy nativeAdView$delegate;

   public MediumNativeAdHelper(MediumNativeAdContainer container) {
      Intrinsics.checkNotNullParameter(container, "container");
      this.container = container;
      Context context = container.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // The lifecycle may be null, and both places that register an observer check for that first.
      this.lifecycle = ResultUtils.lifecycleOf(context);
      this.nativeAdView$delegate = LazyProvider.create(new ViewFactory(this, 9));
   }

   @Override
   public final void onShow() {
      ArrayList readyAds = NativeAdPool.readyAds;
      // With no medium ad queued, borrow a ready small-native ad
      if (readyAds.isEmpty()) {
         Pair smallAd = (Pair)Ta.t_2.J(NativeAdState.readyAds);
         if (smallAd != null) {
            readyAds.add(smallAd);
         }
      }

      Pair ad = (Pair)Ta.t_2.J(readyAds);
      if (ad != null) {
         this.onEvent(ad);
      } else {
         AppLogger.logDebug("MaxMediumNativeHelper", "showNativeAd null");
         // This helper is inserted at index 0, so it goes ahead of any helper already waiting in
         // the pool.
         NativeAdPool.waitingHelpers.add(0, this);
         androidx.lifecycle.Lifecycle lifecycle = this.lifecycle;
         if (lifecycle != null) {
            lifecycle.addObserver(new ViewLifecycleObserver(this, 3));
         }
      }

      Lazy nativeAdLazy = NativeAdState.nativeAdLazy;
      // An idle task is queued on every call, whether an ad was shown or this helper was queued to
      // wait.
      Looper.myQueue().addIdleHandler(new IdleAdLoadTask(8));
   }

   @Override
   public final void onEvent(Object event) {
      Pair ad = (Pair)event;
      // When ads may not be shown, nothing is rendered and the container keeps its current
      // visibility.
      if (AdManager.canShowAds()) {
         this.container.setVisibility(0);
         // A native_template of 0 gives a white (-1) background. Any other value uses the color
         // resolved from the container's context.
         if (ConfigValues.getLong("native_template") == 0L) {
            ((MaxNativeAdView)this.nativeAdView$delegate.getValue()).setBackgroundColor(-1);
         } else {
            ((MaxNativeAdView)this.nativeAdView$delegate.getValue()).setBackgroundColor(ColorResolver.resolve(this.container.getContext(), 2131099763));
         }

         // The view fills the width (-1 = MATCH_PARENT) and wraps its height (-2 = WRAP_CONTENT).
         this.container.addView((MaxNativeAdView)this.nativeAdView$delegate.getValue(), new FrameLayout.LayoutParams(-1, -2));
         Context context = this.container.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         androidx.lifecycle.Lifecycle lifecycle = ResultUtils.lifecycleOf(context);
         if (lifecycle != null) {
            lifecycle.addObserver(new ViewLifecycleObserver(ad, 2));
         }

         // The pair holds the loader first and the loaded MaxAd second. The ad is rendered into
         // the shared, lazily created view.
         MaxNativeAdLoader loader = (MaxNativeAdLoader)ad.getFirst();
         loader.setRevenueListener(AdRevenueListener.INSTANCE);
         MaxNativeAdView nativeAdView = (MaxNativeAdView)this.nativeAdView$delegate.getValue();
         loader.render(nativeAdView, (MaxAd)ad.getSecond());
      }

   }
}
