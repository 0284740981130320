/*
 * Shows one rewarded ad and emits a Boolean result into the collecting flow. Expired queued ads
 * are dropped, an empty queue triggers a reload, and if that still yields nothing the interstitial
 * helper is tried instead. After that result is emitted MaxRewardedHelper.start is called, which
 * the ads-disabled path skips.
 */
package app.ads

import app.ads.helper.ResumeWithResultTask
import app.consent.AdManager
import app.docs.AppLogger
import app.ui.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RewardedAdShower(
    private val activity: BaseActivity
) {

    suspend operator fun FlowCollector<Any?>.invoke() {
        if (!AdManager.isEnabled()) {
            emit(false)
            return
        }

        val loadedAds = MaxRewardedHelper.loadedAds

        // Queued ads that are no longer ready (expired) are dropped.
        loadedAds.removeIf {
            !it.isReady
        }

        // With no ready ad, the old rewardedAd is destroyed and loadRewardedAd is awaited here, so
        // the check below sees whatever that load added.
        if (loadedAds.isEmpty()) {
            activity.apply {
                BaseActivity.markForResume(this)
                MaxRewardedHelper.rewardedAd?.destroy()
                MaxRewardedHelper.rewardedAd = null
                MaxRewardedHelper.loadRewardedAd()
                BaseActivity.refreshUi(this)
            }
        }

        val result = if (loadedAds.isNotEmpty()) {
            suspendCoroutine<Boolean> { continuation ->
                if (!AdManager.isEnabled()) {
                    continuation.resume(false)
                    return@suspendCoroutine
                }

                val ad = loadedAds.removeFirstOrNull()
                if (ad != null) {
                    // The continuation is kept in pendingShow instead of being resumed here, so
                    // this call stays suspended until that field is resumed elsewhere.
                    MaxRewardedHelper.pendingShow = continuation
                    ad.setRevenueListener(AdRevenueListener.INSTANCE)
                    ad.showAd(activity)
                    AppLogger.logJsonWithTag(
                        "MaxRewardedHelper",
                        "showRewardedAd",
                    )
                } else {
                    continuation.resume(false)
                }
            }
        } else {
            AppLogger.logJsonWithTag(
                "MaxRewardedHelper",
                "showInterstitialAd",
            )

            // Fallback when reloading produced no rewarded ad: resumes false at once if no
            // interstitial is ready.
            suspendCoroutine<Boolean> { continuation ->
                val interstitialHelper = InterstitialHelper.instance

                if (!interstitialHelper.isAdReady()) {
                    continuation.resume(false)
                    return@suspendCoroutine
                }

                interstitialHelper.showAd(
                    activity,
                    false,
                    ResumeWithResultTask(continuation, 1),
                )
            }
        }

        emit(result)

        // Runs after emit returns, so the collector handles the result before the next load cycle
        // starts.
        MaxRewardedHelper.start()
    }
}
