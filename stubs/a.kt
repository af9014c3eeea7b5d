// Stand-in for Play services' finished-task factory.
package a

object a_2 {
    fun i(result: Any?): r1.r_2 = r1.k().also { it.a(result) }
}
