package app.billing

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every value of the collected flow on to collector. kind names the call site (1 scale
 * pulse, 2 FlowWrapper state, 3 intro, 5 pulse, 11 SourceFlow); each forwards the value as it is.
 */
@Suppress("UNCHECKED_CAST")
class ForwardingCollector(private val collector: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (collector as FlowCollector<Any?>).emit(value)
    }
}
