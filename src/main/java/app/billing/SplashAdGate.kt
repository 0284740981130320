/*
 * Two-argument suspend function whose work is fixed by the constructor used. The no-argument form
 * maps a page number and product list to whether that page's product offers a free trial. The
 * activity form either waits on the activity's state flag to run interstitial setup or starts the
 * next screen at once.
 */
package app.billing

import app.consent.AdManager
import com.test.hftq.splash.SplashActivity
import app.config.ConfigValues
import prefs.PreferenceStore as PreferenceStore
import app.startup.EnableInterstitialJob
import kotlinx.coroutines.flow.collectLatest

class SplashAdGate private constructor(
    private val kind: Int,
    private val activity: SplashActivity?
) : suspend (Any?, Any?) -> Any? {

    constructor() : this(0, null)

    constructor(activity: SplashActivity) : this(1, activity)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Looks up the item shown on the given page
                val page = (first as Number).toInt()
                val item = (second as List<Product>).firstOrNull { it.type == page }
                // False when no product matches the page or its freeTrial is null.
                return item?.freeTrial ?: false
            }
            else -> {
                // Only the activity constructor sets kind 1, so activity is non-null here.
                val activity = activity!!
                // Ads go ahead only when enabled and either this is not the first splash or config
                // leaves no_ads_first_splash off; KEY_FIRST_SPLASH counts as true when unset.
                if (AdManager.isEnabled() && (!PreferenceStore.getBoolean("KEY_FIRST_SPLASH", true) || !ConfigValues.getBoolean("no_ads_first_splash"))) {
                    // collectLatest cancels a still-running job whenever a new flag value arrives.
                    activity.stateFlag.collectLatest { EnableInterstitialJob(it as Boolean, activity, null).invoke(null, null) }
                } else {
                    activity.startNextScreen()
                }
                return Unit
            }
        }
    }
}
