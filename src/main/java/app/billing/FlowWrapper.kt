/*
 * Adapts a source of one of four shapes into one Flow, with kind choosing the shape: a
 * MutableStateFlow or SourceFlow whose values are relayed through a ForwardingCollector, a suspend
 * block that emits through a flow builder, or any other Flow collected in its own coroutine scope.
 */
package app.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class FlowWrapper(private val source: Any?, private val kind: Int) : Flow<Any?> {

    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(block, 2)

    /**
     * A source whose type does not match kind throws ClassCastException here, at collection time.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as MutableStateFlow<*>).collect(ForwardingCollector(collector, 2))
            1 -> (source as SourceFlow).collect(ForwardingCollector(collector, 11))
            2 -> {
                // The block emits through a context-bound collector that is released afterwards
                flow<Any?> {
                    (source as suspend (FlowCollector<Any?>) -> Unit).invoke(this)
                }.collect(collector)
            }
            else -> coroutineScope {
                (source as Flow<Any?>).collect(collector)
            }
        }
    }
}
