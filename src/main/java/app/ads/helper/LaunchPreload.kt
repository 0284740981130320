/*
 * Runs AppOpenStartCoroutine(2, null) on the main dispatcher and suspends until it returns.
 */
package app.ads.helper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchPreload {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main, AppOpenStartCoroutine(2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }
}
