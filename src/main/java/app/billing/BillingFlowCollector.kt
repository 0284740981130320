/*
 * Combines the single values of both emitters once each has emitted, and passes the merged value
 * to MultiCaseCollector kind 0, which casts it to a List.
 */
package app.billing

import com.test.hftq.billing.BillingActivity
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

suspend fun billingFlowCollector(activity: BillingActivity) {
    combine(
        flow<Any?> { backgroundResultEmitter(this) },
        flow<Any?> { delayedResultEmitter(this) },
        CombineListsLambda(3, null) as suspend (Any?, Any?) -> Any?,
    )
        .collect(MultiCaseCollector(activity, 0))
}
