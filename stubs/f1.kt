// Stand-in for the Custom Tabs plugin's browser package chooser.
package f1

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.wrapper.MultiTypeHolder

object a_2 {
    fun w(intent: r.m_2, context: Context, provider: List<String>, ignoreDefault: Boolean, fallback: MultiTypeHolder) {
        val pm = context.packageManager
        val offersTabs = A0.c_2(0, pm)
        val default = if (ignoreDefault) null else pm.resolveActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://")), PackageManager.MATCH_DEFAULT_ONLY
        )?.activityInfo?.packageName?.takeIf { offersTabs(it) == true }
        intent.a.setPackage(default ?: provider.firstOrNull { offersTabs(it) == true } ?: (fallback.target as List<*>).firstOrNull() as String?)
    }
}
