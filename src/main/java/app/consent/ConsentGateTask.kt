/*
 * Decides at splash time whether ads may be requested and emits one Unit once that decision is
 * made. A known, disconnected network emits at once and skips consent entirely. Otherwise the
 * platform's consent info is updated, and the result is combined with stateFlag into
 * AdManager.canRequestAds. When that flag is true, the consent form is shown and the flag is
 * cleared again.
 */
package app.consent

import android.content.Context
import android.net.ConnectivityManager
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.test.hftq.application.RBApplication
import com.test.hftq.splash.SplashActivity
import app.docs.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun SplashActivity.consentGateTask(input:FlowCollector<Unit>){
    // A null network info does not stop the flow; only a network that is reported and not
    // connected takes the early exit.
    RBApplication.instance?.getSystemService(Context.CONNECTIVITY_SERVICE)
        ?.let { it as? ConnectivityManager }
        ?.activeNetworkInfo
        ?.let { if (!it.isConnected) {
            AppLogger.logJsonWithTag("AdManager", "initializeMobileAds: no network")
            input.emit(Unit)
            return
        } }

    // Success resumes true, failure resumes false, and canRequestAds() already being true resumes
    // false; the AtomicBoolean lets only the first of these resume, since a second resume would
    // throw.
    AdManager.canRequestAds.set(
        suspendCoroutine { cont ->
            val resumed = java.util.concurrent.atomic.AtomicBoolean(false)
            UserMessagingPlatform.getConsentInformation(this@consentGateTask.applicationContext).apply {
                AdManager.consentInformation = this
                requestConsentInfoUpdate(
                    this@consentGateTask,
                    ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                    { if (resumed.compareAndSet(false, true)) cont.resume(true) },
                    { if (resumed.compareAndSet(false, true)) cont.resume(false) }
                )
                if (canRequestAds() && resumed.compareAndSet(false, true)) {
                    cont.resume(false)
                }
            }
        } && !(stateFlag.value as Boolean))

    if (AdManager.canRequestAds.get()){
        // The form is loaded and shown from the main dispatcher, and the gate waits here until it
        // closes.
        withContext(Dispatchers.Main){
            consentFormTask(this@consentGateTask)
        }
        AdManager.canRequestAds.set(false)
    }
    input.emit(Unit)
}
