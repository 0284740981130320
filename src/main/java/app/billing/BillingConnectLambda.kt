package app.billing

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo

import a.a_2
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.play_billing.n_2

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
        val sf = a(p1 as pb.y_2, p2 as Continuation<*>) as BillingConnectLambda
        return sf.l(Sa.o_2.a)
    }

    override fun l(result: Any?): Any? {
        val suspended = Xa.a_2.COROUTINE_SUSPENDED
        return when (state) {
            0 -> {
                a_2.K(result)
                // State becomes 1 before any suspension, so a resume returns its value unchanged.
                state = 1
                val cont = Wa.j(this.intercepted())
                val client = BillingManager.instance.billingClient()
                // A null client and client.a == 1 both finish with code -1. client.a == 2 finishes
                // with code 0, and only other states try to connect.
                when {
                    client == null -> {
                        val builder = K2.d_2.b()
                        builder.b = -1
                        a_2.J(builder.a(), cont)
                    }
                    client.a == 1 -> {
                        val builder = K2.d_2.b()
                        builder.b = -1
                        a_2.J(builder.a(), cont)
                    }
                    client.a == 2 -> {
                        val builder = K2.d_2.b()
                        builder.b = 0
                        a_2.J(builder.a(), cont)
                    }
                    else -> {
                        val listener = g1_2(AtomicBoolean(false), cont)
                        if (client.a()) {
                            n_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
                            client.f.N(t8.a_2.N(6))
                            listener.s(K2.p_2.i)
                        } else if (client.a == 1) {
                            n_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
                            val logger = client.f
                            val connecting = K2.p_2.d
                            logger.L(t8.a_2.K(37, 6, connecting))
                            listener.s(connecting)
                        } else if (client.a == 3) {
                            n_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                            val logger = client.f
                            val closed = K2.p_2.j
                            logger.L(t8.a_2.K(38, 6, closed))
                            listener.s(closed)
                        } else {
                            // Set before binding. Every failed bind path below resets it to 0.
                            client.a = 1
                            n_2.d("BillingClient", "Starting in-app billing setup.")
                            client.h = K2.n_2(client, listener)
                            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                            intent.setPackage("com.android.vending")
                            // Only the first resolved service is considered. It must come from
                            // com.android.vending and have a non-null name.
                            val list: List<ResolveInfo>? = client.e.packageManager.queryIntentServices(intent, 0)
                            // Error code reported when binding to the Play Store service fails
                            var code = 1
                            run bind@{
                                if (list != null && !list.isEmpty()) {
                                    val serviceInfo: ServiceInfo? = list[0].serviceInfo
                                    if (serviceInfo != null) {
                                        val packageName = serviceInfo.packageName
                                        val name = serviceInfo.name
                                        if ("com.android.vending" == packageName && name != null) {
                                            val component = ComponentName(packageName, name)
                                            val intent2 = Intent(intent)
                                            intent2.component = component
                                            intent2.putExtra("playBillingLibraryVersion", client.b)
                                            // A flag of 1 is Context.BIND_AUTO_CREATE.
                                            if (client.e.bindService(intent2, client.h, 1)) {
                                                n_2.d("BillingClient", "Service was bonded successfully.")
                                                // A successful bind leaves the block without calling
                                                // the listener, skipping the reset and error report
                                                // below.
                                                return@bind
                                            }
                                            n_2.e("BillingClient", "Connection to Billing service is blocked.")
                                            code = 39
                                        } else {
                                            n_2.e("BillingClient", "The device doesn't have valid Play Store.")
                                            code = 40
                                        }
                                    }
                                } else {
                                    code = 41
                                }
                                // Every failure path reaches this reset, reports unavailable with
                                // the chosen code, and calls the listener once.
                                client.a = 0
                                n_2.d("BillingClient", "Billing service unavailable on device.")
                                val logger = client.f
                                val unavailable = K2.p_2.c
                                logger.L(t8.a_2.K(code, 6, unavailable))
                                listener.s(unavailable)
                            }
                        }
                    }
                }
                val outcome = cont.a()
                // A suspended marker is passed up, and the lambda later resumes in state 1.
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
