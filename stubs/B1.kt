// Stand-in for the Crashlytics core, its report sender and its worker.
package B1

import java.util.concurrent.Executor

class s_2(val m: t_2, val e: u_2) {
    val r = r1.i_2()

    companion object {
        fun a(core: s_2): t_2 = core.m
    }
}

class t_2(val a: MutableList<String>) {
    val b = mutableListOf<String>()

    fun p(executor: Executor, sessionId: String?) = executor.execute {
        b += a
        a.clear()
    }
}

class u_2(val a_3: Executor)
