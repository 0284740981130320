/*
 * Suspends the caller until Mobile Ads initialization ends, handing the continuation to
 * SdkInitCallback; with no application instance it returns at once without initializing.
 */
package app.ads.helper

import com.google.android.gms.ads.MobileAds
import com.test.hftq.application.RBApplication
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AwaitSdkInit {

    suspend operator fun invoke() {
        suspendCoroutine<Unit> { cont ->
            val app = RBApplication.instance
            if (app == null) {
                cont.resume(Unit)
            } else {
                MobileAds.initialize(app, SdkInitCallback(cont))
            }
        }
    }
}
