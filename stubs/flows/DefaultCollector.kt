// Stand-in for kotlinx.coroutines.flow.internal.NopCollector under the written name flows.DefaultCollector:
// a collector that drops every value.
package flows

import kotlinx.coroutines.flow.FlowCollector

object DefaultCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
