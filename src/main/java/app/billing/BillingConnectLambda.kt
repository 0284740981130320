/*
 * Connects the shared billing client from BillingManager inside a coroutine and ends with a
 * BillingResult. i() makes a fresh copy through a() and starts it with l(Unit). l() is a two-state
 * machine. State 0 reads the client and either builds a result at once or starts a connection.
 * State 1 returns whatever value it is re-entered with, and any other state throws.
 */
package app.billing

import a.a_2
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

// Suspend lambda that connects the billing client and resumes with the setup result
class BillingConnectLambda(
    arity: Int,
    completion: Continuation<*>?,
) : Ya.j(arity, completion),
    eb.e_2 {

    @JvmField
    var state = 0

    override fun a(value: Any?, completion: Continuation<*>): Continuation<*> {
        val sf = BillingConnectLambda(2, completion)
        return sf
    }

    override fun i(p1: Any?, p2: Any?): Any? {
        val sf = a(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as BillingConnectLambda
        return sf.l(Unit)
    }

    override fun l(result: Any?): Any? {
        val suspended = Xa.a_2.COROUTINE_SUSPENDED
        return when (state) {
            0 -> {
                a_2.K(result)
                // Set before anything can suspend, so the next entry into l takes the branch that
                // returns the passed value.
                state = 1
                val cont = Wa.j(this.intercepted())
                val client = BillingManager.instance.getClient()
                // A null client and a connecting one both finish with code -1. A connected one finishes
                // with code 0, and only other states try to connect.
                when {
                    client == null -> {
                        val builder = BillingResult.newBuilder()
                        builder.setResponseCode(-1)
                        a_2.J(builder.build(), cont)
                    }
                    // The codes match BillingResponseCode values, -1 for SERVICE_DISCONNECTED and
                    // 0 for OK, so callers can compare the result with those constants.
                    client.connectionState == 1 -> {
                        val builder = BillingResult.newBuilder()
                        builder.setResponseCode(-1)
                        a_2.J(builder.build(), cont)
                    }
                    client.connectionState == 2 -> {
                        val builder = BillingResult.newBuilder()
                        builder.setResponseCode(0)
                        a_2.J(builder.build(), cont)
                    }
                    else -> {
                        // Resumes once, with the first setup result.
                        val once = AtomicBoolean(false)
                        val listener = object : BillingClientStateListener {
                            override fun onBillingSetupFinished(result: BillingResult) {
                                // compareAndSet makes the check and the flag update one atomic
                                // step, so two callbacks on different threads cannot both pass.
                                if (once.compareAndSet(false, true)) a_2.J(result, cont)
                            }

                            // A disconnect passes nothing on, so only a setup callback can supply
                            // this lambda's result.
                            override fun onBillingServiceDisconnected() {}
                        }
                        client.startConnection(listener)
                    }
                }
                val outcome = cont.a()
                // The suspension marker is handed up so the caller waits; any other value is
                // returned as the lambda's result.
                if (outcome == suspended) return suspended
                outcome
            }
            1 -> {
                a_2.K(result)
                result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
