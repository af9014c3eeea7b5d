// Stand-in for kotlinx.coroutines' internal collector that hands each value on.
package K2

import kotlinx.coroutines.flow.FlowCollector

class C_2(val a: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = a.emit(value)
}
