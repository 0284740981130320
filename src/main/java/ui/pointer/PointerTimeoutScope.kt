/*
 * Lets a pointer handler wait for an event pass under an optional timeout. Continuation calls go
 * to the caller's result continuation, and density comes from the owning PointerScope. awaitPass
 * parks the wait in timeoutContinuation. withTimeout launches a PointerTimeoutJob that, after its
 * delay, resumes that wait with a timeout exception.
 */
package ui.pointer

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException

class PointerTimeoutScope(
    private val scope: PointerScope,
    private val resultContinuation: CancellableContinuation<Any?>,
) : Continuation<Any?> by resultContinuation, Density by scope {
    private var pass: PointerEventPass = PointerEventPass.Main
    internal var timeoutContinuation: CancellableContinuation<Any?>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    val viewConfiguration: ViewConfiguration
        get() = scope.requireLayoutNode().viewConfiguration

    // Suspends until the pending continuation is resumed for the given pass.
    suspend fun awaitPass(
        pass: PointerEventPass,
    ): Any? =
        suspendCancellableCoroutine { continuation ->
            this.pass = pass
            // Stored so that the timeout job, or a non-positive timeout, can fail this wait.
            timeoutContinuation = continuation
        }

    suspend fun <T> withTimeout(timeoutMillis: Long, block: suspend PointerTimeoutScope.() -> T): T {
        // A timeout of zero or less fails any pending wait immediately, before the timer job is
        // launched.
        if (timeoutMillis <= 0) {
            timeoutContinuation?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMillis))
        }
        val job = scope.coroutineScope.launch { PointerTimeoutJob(timeoutMillis, this@PointerTimeoutScope).run(this) }
        try {
            return block()
        } finally {
            // Cancelling in finally stops the timer whether block returns or throws, so it cannot
            // fail a later wait.
            job.cancel(CancelTimeoutCancellationException)
        }
    }

    suspend fun <T> withTimeoutOrNull(
        timeoutMillis: Long,
        block: suspend PointerTimeoutScope.() -> T,
    ): T? {
        return try {
            withTimeout(timeoutMillis, block)
        } catch (e: PointerEventTimeoutCancellationException) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        // Removes this object from the scope's handlers under their lock before resuming the
        // waiting caller.
        synchronized(scope.handlers) {
            scope.handlers.remove(this)
        }
        resultContinuation.resumeWith(result)
    }
}
