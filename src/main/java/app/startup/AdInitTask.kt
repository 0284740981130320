/*
 * Collects AdManager's flow to completion and then suspends on FileRepository.reload, so the
 * reload only starts after that flow ends.
 */
package app.startup

import app.consent.AdManager
import app.filescan.FileRepository
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun adInitTask() {
    AdManager.get().collect()

    suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.reload(it) }
}
