// Stand-in for kotlinx.coroutines.flow statics under the written name sb.K: MutableStateFlow (b),
// MutableSharedFlow$default (a), first(predicate) (h) and collect() (i).
@file:Suppress("UNCHECKED_CAST")

package sb

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

object K {
    @JvmStatic
    fun b(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    /** MutableSharedFlow$default: bit 1 of mask drops replay, bit 2 the extra buffer (overflow stays SUSPEND). */
    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            BufferOverflow.SUSPEND,
        )

    /** The first value of flow for which predicate (a suspend lambda of one argument) answers true. */
    @JvmStatic
    suspend fun h(flow: Flow<*>, predicate: Any): Any? =
        (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean)

    /** Collects flow to its end, dropping the values. */
    @JvmStatic
    suspend fun i(flow: Flow<*>) {
        flow.collect()
    }
}
