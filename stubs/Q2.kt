// Stand-in for Kotlin's generated sequence over a list.
package Q2

class k(val kind: Int, val a: List<*>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = a.iterator()
}
