/*
 * Suspends until a rewarded ad is known or absent. It returns null when ads are disabled or no
 * application instance exists, and a cached ad when the queue has one. Otherwise it loads one for
 * the id_reward ad unit and hands the continuation to AdLoadCallback.
 */
package app.ads.helper

import android.content.Context
import app.consent.AdManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.test.hftq.R
import com.test.hftq.application.RBApplication
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RewardedLoadCoroutine {

    suspend operator fun invoke(): RewardedAd? = suspendCoroutine { cont ->
        if (!AdManager.isEnabled()) {
            cont.resume(null)
            return@suspendCoroutine
        }
        // A cached ad is handed out before a new one is requested
        val c = RewardedHelper.loadedAds.removeFirstOrNull()
        if (c != null) {
            cont.resume(c)
            return@suspendCoroutine
        }
        val context: Context = RBApplication.instance ?: return@suspendCoroutine cont.resume(null)
        val d = AdRequest.Builder().build()
        RewardedAd.load(context, context.getString(R.string.id_reward), d, AdLoadCallback(cont))
    }
}
