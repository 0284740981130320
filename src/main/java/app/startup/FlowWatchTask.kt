/*
 * Emits a single Unit into the given collector and then returns.
 */
package app.startup

import kotlinx.coroutines.flow.FlowCollector

suspend fun flowWatchTask(input:FlowCollector<Unit>){
    input.emit(Unit)
}
