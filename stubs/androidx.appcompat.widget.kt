// Stand-in for AppCompat's toolbar, its menu view and its menu host.
package androidx.appcompat.widget

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Unlike AppCompat's Toolbar, which is a View built from a Context, this only holds the fields the
 * callbacks read.
 */
class Toolbar(val R: m.y_2?, val d: a_2, val J_3: b_2)

class a_2(val w: n.j_2?)

class b_2(val b: CopyOnWriteArrayList<J.q_2>)
