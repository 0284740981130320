package app.office;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Ref;

/**
 * Kind 19: the AdMob reward listener of ShowRewardedAd; marks the shared flag when the user
 * earns the reward, so the close callback reports the reward as earned.
 */
public final class OfficeActivityTask implements OnUserEarnedRewardListener {
    public final Object target;
    public final int kind;

    public OfficeActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        ((Ref.BooleanRef) target).element = true;
    }
}
