// Stand-in for Crashlytics' version-3 settings JSON transform.
package T1

import org.json.JSONObject

class f_2(val kind: Int) : J1.d_2 {
    override fun c(clock: U0.g_2, json: JSONObject): J1.c_2 {
        val cacheDuration = json.optInt("cache_duration", 3600)
        return J1.c_2(cacheDuration, json.optLong("expires_at", clock.a() + cacheDuration * 1000L))
    }
}
