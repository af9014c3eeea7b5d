// Stand-in for kotlinx.coroutines' internal collector of a flow block.
package m3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class j_2(collector: FlowCollector<Any?>, context: CoroutineContext) : FlowCollector<Any?> {
    private var a: FlowCollector<Any?>? = collector

    override suspend fun emit(value: Any?) = (a ?: error("Flow collector is released")).emit(value)

    fun m() {
        a = null
    }
}
