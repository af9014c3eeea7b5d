// Stand-in for Kotlin's generated sequence steps, handed on to Kotlin's own sequences.
package f3

class c_2(seq: Sequence<Any?>, fn: (Any?) -> Any?, kind: Int) :
    Sequence<Any?> by (if (kind == 1) seq.map(fn) else seq.filter { fn(it) == true })

object e_2 {
    fun N(seq: Sequence<Any?>): List<Any?> = seq.toList()
}
