// Stand-in for the flow made by kotlinx.coroutines.flow.combine(flow1, flow2, transform) under the written name sb.E_2.
@file:Suppress("UNCHECKED_CAST")

package sb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class E_2(flow1: Flow<*>, flow2: Flow<*>, transform: Any, kind: Int) : Flow<Any?> {
    private val combined: Flow<Any?> =
        combine(flow1 as Flow<Any?>, flow2 as Flow<Any?>, transform as suspend (Any?, Any?) -> Any?)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        combined.collect(collector)
    }
}
