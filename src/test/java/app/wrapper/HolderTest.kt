/*
 * Checks MultiTypeHolder one constructor at a time. Each test wraps a different object, calls the
 * holder, then asserts on return values or on fields the wrapped stubs use to record calls, such
 * as m.m_2.closed, M_2.prepared and D_2.y. The tests run under Robolectric on the application
 * context, with shadows building network capabilities and stepping the main looper's clock. The
 * tests share no state, since each builds its own holder and wrapped objects.
 */
package app.wrapper

import android.content.ClipData
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.NetworkCapabilities
import android.view.ContentInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.L_2
import androidx.fragment.app.M_2
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class HolderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * A first construction from a Context is expected to empty the com.google.android.gms.appid
     * prefs and leave a marker file under the no-backup directory.
     */
    @Test
    fun clearsRestoredMessagingStateOnce() {
        val prefs = context.getSharedPreferences("com.google.android.gms.appid", 0)
        prefs.edit().putString("token", "t").commit()
        MultiTypeHolder(context)
        assertTrue(prefs.all.isEmpty())
        assertTrue(File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup").exists())
        prefs.edit().putString("token", "t").commit()
        MultiTypeHolder(context)
        // The marker from the first construction is expected to stop a second clear, so the
        // rewritten token survives.
        assertEquals("t", prefs.getString("token", null))
    }

    @Test
    fun wrapsEditTextAndContentInfo() {
        val text = EditText(context)
        val editHolder = MultiTypeHolder(text)
        assertEquals(13, editHolder.kind)
        // Kind 13 is expected to wrap the EditText in an A2.a_2 whose f is the same instance.
        assertSame(text, (editHolder.target as A2.a_2).f)
        val clip = ClipData.newPlainText("label", "text")
        val info = ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build()
        val holder = MultiTypeHolder(info)
        // These accessors follow J.e_2's shape and are expected to return the clip, flags, source
        // and ContentInfo unchanged.
        assertSame(clip, holder.d())
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, holder.h())
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, holder.l())
        assertSame(info, holder.i())
        // toString is expected to wrap the ContentInfo's own string in ContentInfoCompat{...}.
        assertEquals("ContentInfoCompat{$info}", holder.toString())
    }

    @Test
    fun formatsDialCharsKeysAndNames() {
        // Digits, # and * count as dial characters; +, letters and / do not.
        assertTrue("09#*".all { MultiTypeHolder.isDialChar(it.code) })
        assertFalse("+a/".any { MultiTypeHolder.isDialChar(it.code) })
        // The two arguments are expected with T and * placed around them, all joined by |.
        assertEquals("u|T|h|*", MultiTypeHolder.buildKey("u", "h"))
        // A kind-26 holder is expected to print its string in angle brackets.
        assertEquals("<name>", MultiTypeHolder(26, "name").toString())
    }

    @Test
    fun namesTransports() {
        // Builds capabilities through Robolectric's shadow, adding INTERNET only when asked and
        // then each given transport.
        fun names(internet: Boolean, vararg transports: Int) = MultiTypeHolder.getTransportNames(
            ShadowNetworkCapabilities.newInstance().also { caps ->
                if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                transports.forEach { shadowOf(caps).addTransportType(it) }
            }
        )
        // The names are expected in this order, wifi before vpn.
        assertEquals(listOf("wifi", "vpn"), names(true, NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_VPN))
        assertEquals(listOf("none"), MultiTypeHolder.getTransportNames(null))
        // Without INTERNET, transports are ignored and none is expected, the same as for null
        // capabilities.
        assertEquals(listOf("none"), names(false, NetworkCapabilities.TRANSPORT_WIFI))
        // USB has no name of its own and is expected as other.
        assertEquals(listOf("other"), names(true, NetworkCapabilities.TRANSPORT_USB))
    }

    @Test
    fun presenterCallbackClosesRootAndForwardsSubmenus() {
        val heard = mutableListOf<Any?>()
        val outer = object : m.k {
            override fun a(menu: m.m_2?, allMenusAreClosing: Boolean) { heard += menu }
            override fun e(subMenu: m.m_2?): Boolean = heard.add(subMenu)
        }
        val root = m.m_2()
        // F_2.k() defers to its parent's k(), so sub's root menu is root.
        val sub = m.F_2(root)
        val holder = MultiTypeHolder(0, n.j_2(root, outer, false))
        // Called with sub and true, the holder is expected to close root (m.m_2.c sets closed) and
        // tell outer.a about sub.
        holder.a(sub, true)
        assertTrue(root.closed)
        // e on the root menu is expected to return false without reaching outer; on sub it reaches
        // outer.e, whose heard.add returns true.
        assertFalse(holder.e(root))
        assertTrue(holder.e(sub))
        // sub appears twice, from outer.a and from outer.e, and root never appears.
        assertEquals(listOf(sub, sub), heard)
    }

    @Test
    fun toolbarCallbackPreparesProvidersUnlessOverflowShows() {
        val modes = mutableListOf<m.m_2?>()
        val callback = object : m.y_2 {
            // g returns true only for a null item, so a true result shows the call reached this
            // callback.
            override fun g(menu: m.m_2?, item: android.view.MenuItem?) = item == null
            override fun r(menu: m.m_2?) { modes += menu }
        }
        val manager = M_2()
        val providers = CopyOnWriteArrayList<J.q_2>(listOf(L_2(manager)))
        val menu = m.m_2()
        // Wraps an n.j_2 presenter whose k() reports showing, together with the shared providers
        // list that holds one L_2 around manager.
        fun toolbar(showing: Boolean, cb: m.y_2?) =
            Toolbar(cb, androidx.appcompat.widget.a_2(n.j_2(menu, null, showing)), androidx.appcompat.widget.b_2(providers))
        // With a callback, the holder is expected to pass on its true; with no callback, it gives
        // false.
        assertTrue(MultiTypeHolder(0, toolbar(false, callback)).g(menu, null))
        assertFalse(MultiTypeHolder(0, toolbar(false, null)).g(menu, null))
        MultiTypeHolder(0, toolbar(false, callback)).r(menu)
        // Both calls reach the callback, but only the first, with the overflow hidden, is expected
        // to prepare the providers.
        MultiTypeHolder(0, toolbar(true, callback)).r(menu)
        // M_2.t counts preparations, and there is exactly one, from the call made while the
        // overflow was hidden.
        assertEquals(1, manager.prepared)
        assertEquals(listOf(menu, menu), modes)
    }

    @Test
    fun fingerprintDialogFollowsStates() {
        val image = ImageView(context)
        val text = TextView(context).apply { setText("hint") }
        // The two colours are checked later: the first for state 2, the second for state 3.
        val dialog = q.C_2(context, image, text, 0xFFFF0000.toInt(), 0xFF000000.toInt())
        val holder = MultiTypeHolder(0, dialog)
        // Reads the resource id the shown BitmapDrawable was made from, via Robolectric's shadow.
        fun shown() = shadowOf((image.drawable as BitmapDrawable)).createdFromResId
        // From the initial state 0, state 2 is expected to show no icon and leave D_2.y at 0.
        holder.t(2)
        assertNull(image.drawable)
        assertEquals(0, dialog.t0.y)
        // State 1 is expected to show one icon. The following step from 1 to 2 shows a different
        // icon, paints the hint in the first colour and records 2 in D_2.y.
        holder.t(1)
        assertEquals(0x7f08006c, shown())
        holder.t(2)
        assertEquals(0x7f08006b, shown())
        assertEquals(0xFFFF0000.toInt(), text.currentTextColor)
        assertEquals(2, dialog.t0.y)
        // Going from 1 to 3 is expected to bring back the first icon, switch to the second colour
        // and record 3.
        holder.t(1)
        holder.t(3)
        assertEquals(0x7f08006c, shown())
        assertEquals(3, dialog.t0.y)
        assertEquals(0xFF000000.toInt(), text.currentTextColor)
        // C_2.s0 clears the text. The hint must survive 1999 ms and be gone after one more, so the
        // clear runs 2000 ms after the calls.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS)
        assertEquals("hint", text.text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals("", text.text.toString())
    }

    @Test
    fun readsLocalizedStrings() {
        val holder = MultiTypeHolder(0, B2.a_2(context))
        // A null locale is expected to read the default app_name, and de the German one.
        assertEquals("Wrapper", holder.getLocalizedString("app_name", null))
        assertEquals("Hülle", holder.getLocalizedString("app_name", "de"))
        // An unknown name is expected to give null rather than throw.
        assertNull(holder.getLocalizedString("missing", "de"))
    }
}
