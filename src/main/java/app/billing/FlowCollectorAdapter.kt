package app.billing

import kotlinx.coroutines.flow.FlowCollector

/**
 * Kinds 9 and 10 read the splash's stateFlag (true once the splash stops waiting): only a true
 * value is handed on, as Unit, so the waiting steps it is merged with are skipped (9 the consent
 * step, 10 the remote-config and purchase steps). Other kinds (7: AppFlags.mode for the alarms)
 * hand every value on as it is.
 */
@Suppress("UNCHECKED_CAST")
class FlowCollectorAdapter(private val collector: FlowCollector<*>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 9 && kind != 10) {
            (collector as FlowCollector<Any?>).emit(value)
        } else if (value == true) {
            (collector as FlowCollector<Any?>).emit(Unit)
        }
    }

    /** emit under the name the resumption frames call. */
    suspend fun j(value: Any?): Any? {
        emit(value)
        return Unit
    }
}
