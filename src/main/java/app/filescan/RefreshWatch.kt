/*
 * Suspends until FileRepository.reload resumes the continuation it is given.
 */
package app.filescan

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun RefreshWatch() {
	suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.reload(it) }
}
