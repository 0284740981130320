package app.billing

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that runs action (a suspend lambda of one argument) on every value and hands what it
 * returns on to downstream. The form with a kind and a view is a filter instead: kind 9 hands a true
 * value on to downstream only while the view is GONE (a banner that has no ad yet).
 */
@Suppress("UNCHECKED_CAST")
class ContinuationTask private constructor(
    private val downstream: FlowCollector<*>,
    private val action: Any?,
    private val kind: Int,
    private val view: View?
) : FlowCollector<Any?> {

    constructor(downstream: FlowCollector<*>, action: Any) : this(downstream, action, 0, null)

    constructor(downstream: FlowCollector<*>, kind: Int, view: View) : this(downstream, null, kind, view)

    override suspend fun emit(value: Any?) {
        if (action != null) {
            (downstream as FlowCollector<Any?>).emit((action as suspend (Any?) -> Any?).invoke(value))
        } else if (value == true && view?.visibility == View.GONE) {
            (downstream as FlowCollector<Any?>).emit(value)
        }
    }

    /** emit under the name the resumption frame calls. */
    suspend fun j(value: Any?): Any? {
        emit(value)
        return Unit
    }
}
