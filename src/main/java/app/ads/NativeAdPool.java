/*
 * Holds the medium-native queues as static lists shared by MediumNativeAdHelper: ad pairs ready to
 * render, and helpers waiting for one.
 */
package app.ads;

import app.billing.ProviderFactory;
import app.common.LazyProvider;

import java.util.ArrayList;

public abstract class NativeAdPool {
   public static final ArrayList readyAds;
   public static final ArrayList waitingHelpers;

   static {
      LazyProvider.create(new ProviderFactory(21));
      readyAds = new ArrayList<>();
      waitingHelpers = new ArrayList<>();
   }
}
