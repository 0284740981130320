/*
 * Suspends until the ad manager's flow emits its first value, then discards that value.
 */
package app.alarm

import app.consent.AdManager
import kotlinx.coroutines.flow.first as l

class WaitTask {
    suspend fun run() {
        AdManager.instance.flow().l()
    }
}
