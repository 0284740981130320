/*
 * Holds state for RewardedHelper.awaitRewardedAd: l stores the incoming value in result, sets the
 * top bit of resumeState and calls awaitRewardedAd again with this object.
 */
package app.ads.helper;

import kotlin.coroutines.Continuation;

public final class ShowAdContinuation extends Ya.c_2 {
    public long startTime;
    public RewardedHelper helper;
    public int resumeState;
    public Object result;

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        resumeState |= Integer.MIN_VALUE;
        RewardedHelper rewardedHelper = RewardedHelper.INSTANCE;
        return RewardedHelper.awaitRewardedAd(this);
    }

    public ShowAdContinuation(Continuation continuation) {
        super(continuation);
    }
}
