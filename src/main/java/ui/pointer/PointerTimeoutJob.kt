/*
 * Waits timeoutMillis in total, then fails the owner's pending pass wait with
 * PointerEventTimeoutCancellationException.
 */
package ui.pointer

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.resumeWithException

internal class PointerTimeoutJob(
    private val timeoutMillis: Long,
    private val owner: PointerTimeoutScope,
) {
    suspend fun run(scope: CoroutineScope) {
        delay(timeoutMillis - 1)
        delay(1)
        // If no wait is pending, nothing is resumed.
        owner.timeoutContinuation?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMillis))
    }
}
