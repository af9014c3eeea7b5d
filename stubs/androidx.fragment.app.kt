// Stand-in for AndroidX fragment's menu provider and fragment manager.
package androidx.fragment.app

class L_2(val a: M_2) : J.q_2

class M_2 {
    var prepared = 0
        private set

    fun t() {
        prepared++
    }
}
