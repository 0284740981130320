/*
 * Suspends the caller until the platform's consent form, if one is required, has been shown and
 * closed; the callback resumes even when it reports an error.
 */
package app.consent

import com.google.android.ump.UserMessagingPlatform
import com.test.hftq.splash.SplashActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun consentFormTask(activity: SplashActivity){
    suspendCoroutine<Unit> { cont ->
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            activity,
            { _ ->
                cont.resume(Unit)
            }
        )
    }
}
