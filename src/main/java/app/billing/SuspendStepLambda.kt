/*
 * Runs BillingManager.awaitBillingStatus as a coroutine body and completes with Unit, discarding
 * that call's value. i() builds a fresh copy via a() and enters l(Unit). State 0 makes the call
 * and hands up the suspension marker if the call returns it, and state 1 is the re-entry path.
 */
package app.billing

import a.a_2
import kotlin.coroutines.Continuation

// Suspend lambda that waits until the billing manager has reported its status
class SuspendStepLambda(
    arity: Int,
    completion: Continuation<*>?,
) : Ya.j(arity, completion),
    eb.e_2 {

    @JvmField
    var state = 0

    override fun a(value: Any?, completion: Continuation<*>): Continuation<*> {
        val sf = SuspendStepLambda(2, completion)
        return sf
    }

    override fun i(p1: Any?, p2: Any?): Any? {
        val sf = a(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendStepLambda
        return sf.l(Unit)
    }

    override fun l(result: Any?): Any? {
        val suspended = Xa.a_2.COROUTINE_SUSPENDED
        return when (state) {
            0 -> {
                a_2.K(result)
                // Updated first so that any later entry ends in the Unit branch.
                state = 1
                if (BillingManager.awaitBillingStatus(this) == suspended) return suspended
                Unit
            }
            1 -> {
                a_2.K(result)
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
