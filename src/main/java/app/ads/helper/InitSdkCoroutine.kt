/*
 * Runs AwaitSdkInit on the IO dispatcher and suspends until it returns.
 */
package app.ads.helper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitSdkCoroutine {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { AwaitSdkInit().invoke() }
    }
}
