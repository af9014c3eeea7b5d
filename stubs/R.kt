// Stand-in for AndroidX concurrent-futures' completer and resolver.
package R

class a_2

interface b_2 {
    fun b(value: a_2?): Any?
}
