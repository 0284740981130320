/*
 * Coroutine frame for MaxRewardedHelper.loadRewardedAd. On resume it stores the result, sets the
 * sign bit of label, and calls loadRewardedAd again with itself so the suspended call can
 * continue.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardedLoadContinuation extends ContinuationImpl {
   public MaxRewardedHelper helper;
   public int label;
   public long mCachedSupportTop;
   public Object result;

   public RewardedLoadContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      MaxRewardedHelper instance = MaxRewardedHelper.INSTANCE;
      return MaxRewardedHelper.loadRewardedAd(this);
   }
}
