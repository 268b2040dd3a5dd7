/*
 * Emits the single value true into a collector on each invocation.
 */
package app.iot.export

import kotlinx.coroutines.flow.FlowCollector

internal class TrueEmitter {

    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(true)
    }
}
