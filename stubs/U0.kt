// Stand-in for Play services' clock.
package U0

open class g_2 {
    open fun a(): Long = System.currentTimeMillis()
}
