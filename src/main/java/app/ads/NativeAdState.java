/*
 * Static state shared by the small-native loader listener and the helpers: a load-in-progress
 * flag, a failure count that success resets, ready ad pairs and waiting helpers.
 */
package app.ads;

import app.billing.ProviderFactory;
import app.common.LazyProvider;
import kotlin.Lazy;

import java.util.ArrayList;

public abstract class NativeAdState {
   public static int failCount;
   public static boolean loading;
   public static final Lazy nativeAdLazy = LazyProvider.create(new ProviderFactory(23));
   public static final ArrayList readyAds = new ArrayList<>();
   public static final ArrayList waitingHelpers = new ArrayList<>();
}
