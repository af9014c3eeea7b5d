// Stand-in for Crashlytics' settings and the transform that builds them from JSON.
package J1

import org.json.JSONObject

class c_2(val a: Int, val b: Long)

interface d_2 {
    fun c(clock: U0.g_2, json: JSONObject): c_2
}
