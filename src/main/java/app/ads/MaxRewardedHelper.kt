/*
 * Keeps a shared queue of loaded rewarded ads and refills it on demand. loadRewardedAd drops ads
 * that are no longer ready and, only when none remain, asks RewardedAdLoader for one on the main
 * dispatcher. showAd returns a cold Flow running RewardedAdShower, which drains the same queue and
 * then calls start to reset failCount, post an idle-time load task and start interstitial loading.
 */
package app.ads

import android.os.Looper
import app.ads.helper.IdleAdLoadTask
import app.billing.ProviderFactory
import app.consent.AdManager
import app.consent.AdsHelper
import app.consent.Analytics
import app.ui.base.BaseActivity
import com.applovin.mediation.ads.MaxRewardedAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

object MaxRewardedHelper : AdsHelper {

    @JvmField val instance: MaxRewardedHelper = this

    @JvmField val adUnitId: Lazy<String> = lazy {
        ProviderFactory(22).b() as String
    }

    @JvmField val loadedAds = ArrayList<MaxRewardedAd>()

    @JvmField var rewardedAd: MaxRewardedAd? = null
    @JvmField var pendingShow: Continuation<Boolean>? = null

    override fun start() {
        failCount = 0

        Looper.myQueue().addIdleHandler(
            IdleAdLoadTask(7)
        )

        InterstitialHelper.instance.startLoading()
    }

    @JvmField var failCount: Int = 0
    @JvmField var loading = false

    @JvmStatic
    suspend fun loadRewardedAd() {
        if (!AdManager.isEnabled()) return

        loadedAds.removeIf { !it.isReady }

        if (loadedAds.isNotEmpty()) return

        // Try up to the configured number of times until one ad has loaded
        var attemptsLeft = Analytics.rewardedFailedCount
        var ad: MaxRewardedAd? = null
        // With a count of 3, loads returning null, null, then an ad stop after the third try; a
        // count of 0 or less makes no request and leaves the queue empty.
        while (attemptsLeft > 0 && ad == null) {
            attemptsLeft--
            ad = withContext(Dispatchers.Main) {
                RewardedAdLoader.load()
            }
        }
        if (ad != null) {
            loadedAds += ad
        }
    }

    override fun showAd(activity: BaseActivity): Flow<Any?> {
        return flow<Any?> {
            with(RewardedAdShower(activity)) {
                invoke()
            }
        }
    }
}
