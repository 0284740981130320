/*
 * Refreshes remote config and then copies its "advertiser" long into both an in-memory cache and
 * stored preferences before signalling the collector. The suspension turns the callback-based
 * fetch into a sequential step, so the value is read only after fetch-and-activate has finished.
 */
package app.startup

import app.config.ConfigValues
import app.config.DefaultConfig
import prefs.PreferenceStore
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine: applies settings and defaults, fetches and activates remote config,
 * stores the "advertiser" value in preferences and emits.
 */
class RemoteConfigFetcher : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // The listener resumes on completion whether the fetch succeeded or failed, so the flow
        // cannot stall here and the read below runs in both cases.
        suspendCoroutine<Unit> { completion ->
            val remoteConfig = ConfigValues.remoteConfig
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                // A one-second minimum interval means nearly every call goes to the server instead
                // of reusing a recent fetch.
                this.minimumFetchIntervalInSeconds = 1
            })
            remoteConfig.setDefaultsAsync(DefaultConfig.defaults as Map<String, Any>)
            remoteConfig.fetchAndActivate().addOnCompleteListener {
                completion.resume(Unit)
            }
        }
        val advertiser = ConfigValues.getLong("advertiser")
        // The value goes to the cache for reads in this process and to the editor for later
        // launches; the editor is nullable, so the persisted write is skipped when it is null.
        PreferenceStore.cache["KEY_ADVERTISER"] = advertiser
        PreferenceStore.editor?.putLong("KEY_ADVERTISER", advertiser)
        PreferenceStore.editor?.apply()
        collector.emit(Unit)
    }
}
