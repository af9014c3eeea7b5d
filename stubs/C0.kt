// Stand-in for the Custom Tabs plugin's option messages and resource look-up.
package C0

import android.content.Context

class j_2(
    val a: a_2? = null,
    val b: Boolean? = null,
    val c: Long? = null,
    val d: Boolean? = null,
    val e: Boolean? = null,
    val f: b_2? = null,
    val g: c_2? = null,
    val h: d_2? = null,
    val i: e_2? = null,
)

class a_2(val a: Long? = null, val b: f_2? = null, val c: f_2? = null, val d: f_2? = null)

class f_2(val a: Long? = null, val b: Long? = null, val c: Long? = null)

class b_2(val a: String? = null, val b: Long? = null)

class c_2(val a: String? = null, val b: String? = null, val c: String? = null, val d: String? = null)

class e_2(val a: Double, val b: Long, val c: Long? = null)

class d_2(val b: Boolean? = null, val c: List<String>? = null, val d: Map<*, *>? = null)

class m_2 {
    companion object {
        fun a(context: Context, type: String, name: String?): Int =
            if (name == null) 0 else context.resources.getIdentifier(name, type, context.packageName)
    }
}
