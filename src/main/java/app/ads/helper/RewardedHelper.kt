/*
 * Singleton AdsHelper for rewarded ads, holding a shared queue of loaded ads that
 * RewardedFlowCollector and RewardedLoadCoroutine also take from.
 */
package app.ads.helper

import android.os.Looper
import app.consent.AdManager
import app.consent.AdsHelper
import app.billing.FlowWrapper
import app.config.ConfigValues
import app.ui.base.BaseActivity
import app.docs.AppFlags
import app.docs.AppLogger
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

object RewardedHelper : AdsHelper {
    @JvmField val instance: RewardedHelper = this
    var failedCount: Int = 0
    var debugFlag: Boolean = false
    /**
     * Ads are taken from the front, so the oldest cached ad is used first.
     */
    @JvmField val loadedAds = ArrayList<RewardedAd>()
    @JvmField var isLoading: Boolean = false

    @JvmStatic
    suspend fun awaitRewardedAd(): RewardedAd? {
        if (!AdManager.isEnabled()) return null
        var nullable = loadedAds.removeFirstOrNull()
        if (nullable != null) {
            return nullable
        }
        // Retries the load as many times as the remote config allows
        var c = ConfigValues.getLong("rewarded_failed_count")
        while (c > 0 && nullable == null) {
            c--
            nullable = withContext(Dispatchers.Main) { RewardedLoadCoroutine().invoke() }
        }
        return nullable
    }

    /**
     * Looper.myQueue() needs a Looper on the calling thread, so this must run on a thread that has
     * one.
     */
    fun scheduleIdleLoad() {
        Looper.myQueue().addIdleHandler(IdleAdLoadTask(3))
    }

    override fun showAd(activity: BaseActivity): Flow<Any?> =
        FlowWrapper { RewardedFlowCollector(activity).invoke(it as FlowCollector<Boolean>) }

    override fun start() {
        AppLogger.logDebug("AdmobRewardedHelper", "rewarded start ${System.currentTimeMillis()}")
        // Outside local mode start only logs; otherwise it resets failedCount, queues an idle load
        // and starts the interstitial helper.
        if (!AppFlags.isLocalMode()) return
        failedCount = 0
        scheduleIdleLoad()
        AdmobInterstitialHelper.instance.startLoading()
    }
}
