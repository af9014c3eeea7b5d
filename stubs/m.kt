// Stand-in for AppCompat's menus and menu callbacks.
package m

import android.view.MenuItem

open class m_2 {
    var closed = false
        private set

    open fun k(): m_2 = this

    /**
     * Only sets closed; AppCompat's MenuBuilder.close also notifies its presenters.
     */
    fun c(allMenusAreClosing: Boolean) {
        closed = true
    }
}

class F_2(val A: m_2) : m_2() {
    override fun k() = A.k()
}

interface k {
    fun a(menu: m_2?, allMenusAreClosing: Boolean)
    fun e(subMenu: m_2?): Boolean
}

interface y_2 {
    fun g(menu: m_2?, item: MenuItem?): Boolean
    fun r(menu: m_2?)
}
