// Stand-in for AndroidX browser's colour scheme params.
package c2

import android.os.Bundle

class z_2(val a: Int?, val b: Int?, val c: Int?, val d: Int?) {
    fun y(): Bundle = Bundle().apply {
        a?.let { putInt("android.support.customtabs.extra.TOOLBAR_COLOR", it) }
        b?.let { putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", it) }
        c?.let { putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", it) }
        d?.let { putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", it) }
    }
}
