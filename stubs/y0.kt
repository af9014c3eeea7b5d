// Stand-in for Crashlytics' default settings transform.
package y0

import org.json.JSONObject

class g_2(val kind: Int) : J1.d_2 {
    override fun c(clock: U0.g_2, json: JSONObject) = T1.f_2(kind).c(clock, JSONObject())
}
