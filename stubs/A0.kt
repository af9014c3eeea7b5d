// Stand-in for the Custom Tabs plugin's browser discovery helpers.
package A0

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

class b_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = if (kind == 0) (p as ResolveInfo).activityInfo?.packageName else p != null

    companion object {
        val f = b_2(0)
        val g = b_2(1)
    }
}

class c_2(val kind: Int, val a: PackageManager) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? =
        a.resolveService(Intent("android.support.customtabs.action.CustomTabsService").setPackage(p as String), 0) != null
}

object d_2 {
    val a = listOf("com.android.chrome", "com.chrome.beta", "com.chrome.dev", "com.google.android.apps.chrome")
}
