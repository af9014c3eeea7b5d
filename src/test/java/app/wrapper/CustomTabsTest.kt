/*
 * Tests MultiTypeHolder.buildCustomTabsIntent under Robolectric. install fills the shadow package
 * manager with fake browsers, and each test then reads back the intent and options bundle in the
 * returned r.m_2. The packages must be registered first, because the chosen package depends on
 * which activities answer an http VIEW intent and which packages also expose the Custom Tabs
 * service. One test maps each field of a fully filled j_2 to its extra. One checks which package
 * wins among the given list and the discovered browsers. One checks that each out-of-range value
 * fails with a message naming its argument.
 */
package app.wrapper

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import C0.a_2
import C0.b_2
import C0.c_2
import C0.d_2
import C0.e_2
import C0.f_2
import C0.j_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomTabsTest {
    /**
     * The activity is built but never created or started, since the tests only need its package
     * manager, resources and display density.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    /**
     * JUnit makes a new test instance for each test, so every test starts with a fresh activity
     * and holder.
     */
    private val holder = MultiTypeHolder(0)

    /**
     * Registers pkg as a browser: an activity pkg.Browser that answers http VIEW intents and, when
     * customTabs is set, a service pkg.Tabs that answers the Custom Tabs service action.
     */
    private fun install(pkg: String, customTabs: Boolean) {
        val pm = shadowOf(activity.packageManager)
        val browser = ComponentName(pkg, "$pkg.Browser")
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            // DEFAULT lets a MATCH_DEFAULT_ONLY resolve, as in f1.a_2.w, return this activity.
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
        })
        // Only packages with this service pass A0.c_2, which resolves the service action
        // restricted to one package.
        if (customTabs) {
            val service = ComponentName(pkg, "$pkg.Tabs")
            pm.addServiceIfNotPresent(service)
            pm.addIntentFilterForService(service, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        }
    }

    @Test
    fun buildsExtrasAndPrefersTheDefaultBrowser() {
        install("org.browser", true)
        // Colours without an alpha byte are expected back opaque (0x445566 comes back as
        // 0xFF445566), while 0x7f000000 keeps its own alpha. The names in g match no resource, and
        // i asks for a height of 100 dp.
        val options = j_2(
            a = a_2(2, f_2(0x336699, 0x112233, 0x7f000000), f_2(0x000001), f_2(0x445566)),
            b = true, c = 1, d = false, e = false,
            f = b_2("fingerprint_dialog_fp_icon", 2),
            g = c_2("missing", null, "missing", "missing"),
            h = d_2(true, listOf("com.example.fallback"), mapOf("X-Key" to "v")),
            i = e_2(100.0, 1, 8),
        )
        val built = holder.buildCustomTabsIntent(activity, options)
        val intent = built.a
        // org.browser, the only installed browser and one with a Custom Tabs service, is expected
        // over the package in h's list.
        assertEquals("org.browser", intent.`package`)
        assertEquals(2, intent.getIntExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", -1))
        assertEquals(0xFF445566.toInt(), intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0))
        // r.l_2.b keys the scheme params by the scheme number as a string, so key 1 should hold
        // the first f_2's three colours.
        val light = intent.getBundleExtra("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS")!!.getBundle("1")!!
        assertEquals(0xFF336699.toInt(), light.getInt("android.support.customtabs.extra.TOOLBAR_COLOR"))
        assertEquals(0xFF112233.toInt(), light.getInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR"))
        assertEquals(0x7f000000, light.getInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR"))
        // The close icon is expected as a Bitmap extra, with f naming a drawable resource.
        assertNotNull(intent.getParcelableExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", Bitmap::class.java))
        assertEquals(2, intent.getIntExtra("androidx.browser.customtabs.extra.CLOSE_BUTTON_POSITION", -1))
        assertEquals(true, intent.getBooleanExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false))
        assertEquals(0, intent.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", -1))
        assertEquals(1, intent.getIntExtra("androidx.browser.customtabs.extra.SHARE_STATE", -1))
        // The extra is read with a default of true so that only a written false passes; r.l_2.h
        // starts true, so the false must come from the options.
        assertEquals(false, intent.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true))
        val density = activity.resources.displayMetrics.density
        // 100 dp is converted to pixels and rounded half up: at density 1.5 that is (150 +
        // 0.5).toInt() = 150, and at 2.625 it is 262.5 + 0.5, which gives 263.
        assertEquals((100 * density + 0.5).toInt(), intent.getIntExtra("androidx.browser.customtabs.extra.INITIAL_ACTIVITY_HEIGHT_PX", 0))
        assertEquals(1, intent.getIntExtra("androidx.browser.customtabs.extra.ACTIVITY_HEIGHT_RESIZE_BEHAVIOR", -1))
        assertEquals(8, intent.getIntExtra("androidx.browser.customtabs.extra.TOOLBAR_CORNER_RADIUS_DP", -1))
        assertEquals("v", intent.getBundleExtra("com.android.browser.headers")!!.getString("X-Key"))
        // getIdentifier gives 0 for names with no resource, as C0.m_2.a passes on, and no exit
        // animation bundle is expected.
        assertFalse(intent.hasExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE"))
        // r.l_2.a hands back d?.toBundle(), so null means no ActivityOptions were set on the
        // builder.
        assertEquals(null, built.b)
    }

    @Test
    fun fallsBackToTheGivenOrDiscoveredPackages() {
        install("org.plain", false)
        install("org.browser", true)
        // With a given list, its entry is expected to win even though org.browser offers Custom
        // Tabs.
        val given = holder.buildCustomTabsIntent(activity, j_2(h = d_2(c = listOf("com.example.fallback"))))
        assertEquals("com.example.fallback", given.a.`package`)
        // With no options, the Custom Tabs browser is expected rather than org.plain, which has no
        // such service.
        assertEquals("org.browser", holder.buildCustomTabsIntent(activity, j_2()).a.`package`)
    }

    @Test
    fun rejectsValuesOutOfRange() {
        // j_2 is a plain class with identity equality, so the five keys stay distinct. Each key
        // breaks one range: scheme 3, position 3, height 0.0, resize behaviour 3 and radius 17,
        // while the first test accepts 2, 2, 100.0, 1 and 8.
        mapOf(
            j_2(a = a_2(3)) to "colorScheme",
            j_2(f = b_2(b = 3)) to "position",
            j_2(i = e_2(0.0, 0)) to "initialHeightPx",
            j_2(i = e_2(10.0, 3)) to "activityHeightResizeBehavior",
            j_2(i = e_2(10.0, 0, 17)) to "cornerRadiusDp",
        ).forEach { (options, argument) ->
            val error = assertThrows(IllegalArgumentException::class.java) { holder.buildCustomTabsIntent(activity, options) }
            // The message must carry the exact argument name paired with the options in the map.
            assertEquals("Invalid value for the $argument argument", error.message)
        }
    }
}
