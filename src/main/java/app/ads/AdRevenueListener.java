/*
 * Forwards every paid-revenue callback from AppLovin MAX ads to AdRevenueTracker through one
 * shared stateless instance, which both native-ad helpers set on their loaders.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class AdRevenueListener implements MaxAdRevenueListener {
   public static final AdRevenueListener INSTANCE = new AdRevenueListener();

   @Override
   public final void onAdRevenuePaid(MaxAd it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AdRevenueTracker.trackRevenue(it);
   }
}
