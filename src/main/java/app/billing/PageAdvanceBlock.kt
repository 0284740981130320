/*
 * Coroutine body that passes j() plus one to E.F_2.g for the pager, suspending until that call
 * resumes; a null pager does nothing.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PageAdvanceBlock(private val pager: E.F_2?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (pager != null) {
            val nextPage = pager.j() + 1
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                E.F_2.g(pager, nextPage, continuation)
            }
        }
    }
}
