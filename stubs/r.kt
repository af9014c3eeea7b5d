// Stand-in for AndroidX browser's Custom Tabs intent and its builder.
package r

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle

class l_2 {
    val a = Intent(Intent.ACTION_VIEW)
    var f: Bundle? = null
    var h = true
    var d: ActivityOptions? = null
    private val schemes = Bundle()

    fun b(scheme: Int, params: c2.z_2) = schemes.putBundle(scheme.toString(), params.y())

    /**
     * No range check here, unlike AndroidX's setShareState, which throws for unknown states.
     */
    fun c(state: Int) {
        a.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", state)
    }

    fun a(): m_2 {
        f?.let { a.putExtras(it) }
        if (!schemes.isEmpty) a.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS", schemes)
        a.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", h)
        return m_2(a, d?.toBundle())
    }
}

class m_2(val a: Intent, val b: Bundle?)
