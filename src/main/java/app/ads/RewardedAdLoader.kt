/*
 * Turns one rewarded-ad load into a suspending call yielding an ad or null: null when ads are
 * disabled or no application instance exists, a queued ad from MaxRewardedHelper if one is
 * waiting, else a fresh load for the lazily read unit id.
 */
package app.ads

import app.consent.AdManager
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.test.hftq.application.RBApplication
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object RewardedAdLoader {
    suspend fun load(): MaxRewardedAd? {
        return suspendCoroutine { cont ->
            if (!AdManager.isEnabled()) {
                cont.resume(null)
                return@suspendCoroutine
            }

            val loaded = MaxRewardedHelper.loadedAds.removeFirstOrNull()
            if (loaded != null) {
                cont.resume(loaded)
                return@suspendCoroutine
            }

            val app = RBApplication.instance ?: run {
                cont.resume(null)
                return@suspendCoroutine
            }

            val sdk = AppLovinSdk.getInstance(app)
            val rewarded = MaxRewardedAd.getInstance(
                MaxRewardedHelper.adUnitId.value,
                sdk,
                app,
            )

            // The continuation goes to this listener with the ad, so the load's result reaches the
            // caller through it.
            rewarded.setListener(RewardedCallbackListener(cont, rewarded))
            rewarded.loadAd()
        }
    }
}
