package app.ads

import app.docs.AppFlags
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object SdkInitializer {
    /**
     * Suspends until AppLovin SDK is initialized, then emits [Unit].
     *
     * - [AppFlags.modeLazy] == true  → plain initialization
     * - [AppFlags.modeLazy] == false → initialization that registers this device's advertising ID as a test device
     */
    suspend fun FlowCollector<Any?>.initialize() {
        // Every path below must resume cont exactly once: a missed resume leaves the caller
        // suspended for good, and a second resume throws IllegalStateException.
        suspendCoroutine<Unit> { cont ->
            val app = RBApplication.instance ?: run {
                // With no application instance, initialization is skipped, but the flow still
                // emits Unit below.
                cont.resume(Unit)
                return@suspendCoroutine
            }

            // With test ads on, the SDK is initialized without a configuration object, and the
            // receiver resumes cont.
            if (AppFlags.modeLazy.value == true) {
                val sdk = AppLovinSdk.getInstance(app)
                sdk.setMediationProvider(AppLovinMediationProvider.MAX)
                AppLovinSdk.initializeSdk(app, AppLovinInitReceiver(cont))
                return@suspendCoroutine
            }

            // ---- Fetch the advertising ID first and register it as a test device ----
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(app)
            val advertisingId = adInfo.id

            // The device's own advertising ID is the only test device listed.
            val initConfig = AppLovinSdkInitializationConfiguration
                .builder("YOUR_APPLOVIN_SDK_KEY", app)
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .setTestDeviceAdvertisingIds(listOf(advertisingId))
                .build()

            AppLovinSdk.getInstance(app)
                .initialize(initConfig, AppLovinSdkReadyListener(cont))
        }
        // This is reached only after one of the resumes above.
        emit(Unit)
    }
}
