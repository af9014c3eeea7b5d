// Stand-in for Crashlytics' default settings transform.
package y0

import org.json.JSONObject

class g_2(val kind: Int) : J1.d_2 {
    override fun c(clock: U0.g_2, json: JSONObject) = J1.c_2(3600, clock.a() + 3600 * 1000L)
}
