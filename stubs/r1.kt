// Stand-in for Play services' tasks: the task, its completion source and its listeners.
package r1

interface r_2 {
    val isComplete: Boolean
    val result: Any?
}

class k : r_2 {
    override var isComplete = false
        private set
    /**
     * Null until completed; Play services' Task.getResult throws instead.
     */
    override var result: Any? = null
        private set

    @Synchronized
    fun a(value: Any?): Boolean {
        if (isComplete) return false
        result = value
        isComplete = true
        return true
    }
}

class i_2 {
    val a = k()

    fun b(result: Any?) = check(a.a(result)) { "Task is already complete" }

    fun d(result: Any?) = a.a(result)
}

interface g_2 {
    fun m(settings: Any?): r_2
}

interface b_2 {
    fun p()
}

interface d_2 {
    fun q(exception: Exception?)
}

interface e_2 {
    fun s(result: Any?)
}
