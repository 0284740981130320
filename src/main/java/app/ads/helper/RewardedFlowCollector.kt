/*
 * Emits whether the rewarded flow counts as done for the activity; with ads disabled it emits true
 * at once. Otherwise it takes a cached ad, or waits for one between BaseActivity.markForResume and
 * refreshUi. With no ad it tries the interstitial helper and emits true whatever that yields; with
 * an ad it emits the result of showing it on the main thread.
 */
package app.ads.helper

import app.consent.AdManager
import app.ui.base.BaseActivity
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RewardedFlowCollector(
    private val activity: BaseActivity
) {

    suspend operator fun invoke(cont: FlowCollector<Boolean>) {
        if (!AdManager.isEnabled()) {
            cont.emit(true)
            return
        }
        var c = RewardedHelper.loadedAds.removeFirstOrNull()
        if (c == null) {
            BaseActivity.markForResume(activity)
            c = RewardedHelper.awaitRewardedAd()
            BaseActivity.refreshUi(activity)
        }
        if (c == null) {
            // No rewarded ad available: show through AdController instead and report success
            suspendCoroutine<Boolean> { result ->
                if (!AdmobInterstitialHelper.instance.isAdReady()) {
                    // The Boolean this resumes with is discarded; only the suspension matters.
                    result.resume(false)
                } else {
                    AdmobInterstitialHelper.instance.showAd(activity, false, ResumeWithResultTask(result, 0))
                }
            }
            cont.emit(true)
        } else {
            val ad: RewardedAd = c
            val shown = withContext(Dispatchers.Main) { ShowRewardedAd(activity, ad).invoke() }
            cont.emit(shown)
        }
    }
}
