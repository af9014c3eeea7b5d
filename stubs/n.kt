// Stand-in for AppCompat's action menu presenter and scroll listener.
package n

class j_2(val f: m.m_2?, val h: m.k?, private val showing: Boolean) {
    fun k() = showing
}

interface c0_2 {
    fun j(state: Int)
    fun k(newState: Int)
}
