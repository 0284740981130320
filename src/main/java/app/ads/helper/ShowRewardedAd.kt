/*
 * Shows a rewarded ad on the activity and suspends until the continuation given to
 * FullScreenAdCallback is resumed. One BooleanRef is shared by that callback and
 * OfficeActivityTask(earned, 19), linking the reward handler to the close callback.
 */
package app.ads.helper

import app.analytics.AnalyticsLogger
import androidx.appcompat.app.AppCompatActivity as ActivityRef
import app.office.OfficeActivityTask
import revenue.PaidEventHandler
import app.ui.base.BaseActivity
import com.google.android.gms.ads.rewarded.RewardedAd
import com.test.hftq.R
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

class ShowRewardedAd(
    private val activity: ActivityRef,
    private val rewardedAd: RewardedAd
) {

    suspend operator fun invoke(): Boolean = suspendCoroutine { cont ->
        val adUnitId = activity.getString(R.string.id_reward)
        // Listeners are set before show so no event is missed.
        rewardedAd.onPaidEventListener = PaidEventHandler(rewardedAd, 1)
        val earned = Ref.BooleanRef()
        rewardedAd.fullScreenContentCallback = FullScreenAdCallback(cont, rewardedAd, earned)
        val k = activity.javaClass.simpleName
        // The event name joins this activity's simple class name and
        // BaseActivity.lastActivityName, ending in _0.
        AnalyticsLogger.logEvent(null, "rewarded_${k}_${BaseActivity.lastActivityName}_${0}")
        rewardedAd.show(activity, OfficeActivityTask(earned, 19))
        // These run as soon as show returns, without waiting for the ad to close.
        RewardedHelper.failedCount = 0
        RewardedHelper.scheduleIdleLoad()
    }
}
