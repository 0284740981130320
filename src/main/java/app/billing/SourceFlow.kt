package app.billing

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The flow that switches to a new inner flow for every value of source: transform (a suspend
 * lambda of one argument) turns each value into the flow that is collected until the next value
 * comes. kind names the call site (3: the splash start-up steps in IdleTask).
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
class SourceFlow(private val source: Flow<*>, private val transform: Any, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val block = transform as suspend (Any?) -> Any?
        (source as Flow<Any?>).flatMapLatest { block(it) as Flow<Any?> }.collect(collector)
    }
}
