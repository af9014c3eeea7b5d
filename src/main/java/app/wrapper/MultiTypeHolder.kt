/*
 * Wraps one untyped target behind many unrelated interfaces, with an integer kind that records
 * which role the holder plays. Each method casts target to the one type it needs, so a method only
 * works on holders built with a matching target and fails with ClassCastException otherwise. The
 * kind picks the branch in collect, o and toString, and the secondary constructors fix it at 4,
 * 13, 16 or a default target. The companion object holds stateless helpers, and
 * buildCustomTabsIntent uses two of them, toCustomTabsColors and toBundle. That method also builds
 * a new holder of kind 0 as its fallback.
 */
package app.wrapper

import A0.b_2
import A0.c_2
import A0.d_2

import B1.s_2

import C0.f_2
import C0.m_2

import J.q_2

import W0.j_2
import W0.l_2

import android.app.Activity
import android.app.ActivityOptions
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions
import androidx.datastore.core.DataStore
import androidx.fragment.app.L_2
import androidx.lifecycle.C_2

import c2.z_2

import com.google.android.gms.location.LocationAvailability

import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import k1.A_2

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import m.F_2
import m.k
import m.y_2

import n.c0_2

import org.json.JSONException
import org.json.JSONObject

import r1.g_2
import r1.r_2

/**
 * kind and target are public and never reassigned, so a holder's role is fixed at construction;
 * the casts below are unchecked, so a wrong pairing only shows up when the method is called.
 */
@Suppress("UNCHECKED_CAST")
class MultiTypeHolder(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : g_2,
    J.e_2,
    Flow<Any?>,
    R.b_2,
    DataStore<Any?>,
    l_2,
    j_2,
    y_2,
    c0_2,
    k,
    C_2,
    r1.e_2,
    r1.d_2,
    r1.b_2
{
    // Only kinds 28 and 29 get a specific default target, and any other kind, including 0, gets
    // m_2(). With kind 29 the target is a one-count latch that p, q and s each count down, so the
    // first of those calls releases waiters and later calls leave the count at zero.
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            28 -> r1.k()
            29 -> CountDownLatch(1)
            else -> m_2()
        }
    )

    // Kind 16 holds the named SharedPreferences, and the body below clears them once if their
    // marker file is absent from the no-backup directory.
    constructor(context: Context) : this(16, context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)) {
        // Files in the no-backup directory are left out of backups, so after a restore the
        // preferences may come back while the marker does not.
        val noBackupFile = File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup")
        if (!noBackupFile.exists()) {
            try {
                // A freshly created marker file means the app data was restored from a backup
                if (noBackupFile.createNewFile()) {
                    // The read and the later clear both lock on this holder, so other code
                    // synchronized on the same holder cannot interleave with them.
                    val empty = synchronized(this) {
                        (target as SharedPreferences).all.isEmpty()
                    }
                    // Empty preferences need no clearing, but the marker has already been created,
                    // so the check does not run again.
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        // commit writes synchronously, so the preferences are empty by the time
                        // the constructor returns.
                        synchronized(this) {
                            (target as SharedPreferences).edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // A failure to create the marker is tolerated and the check
                // simply repeats on the next construction.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    // Kind 13 wraps an A2.a_2 built from the EditText, and checkNotNull guards the argument before
    // it is wrapped.
    constructor(text: EditText) : this(13, A2.a_2(Preconditions.checkNotNull(text, "editText cannot be null")))

    // Kind 4 holds a ContentInfo that d, h, i and l read from and toString formats.
    constructor(info: ContentInfo) : this(4, info)

    companion object {
        // Compares code points, so '5'.code (53) gives true and '+'.code (43) gives false.
        @JvmStatic
        fun isDialChar(char: Int): Boolean =
            char in '0'.code..'9'.code ||
            char == '#'.code ||
            char == '*'.code

        // Null colors stay null, and the second slot of z_2 is always null.
        @JvmStatic
        fun toCustomTabsColors(colors: f_2): z_2 {
            // ORing with 0xFF000000 forces full opacity, so 0x336699 becomes 0xFF336699; the
            // navigation bar color keeps its own alpha.
            val toolbarColor = colors.a?.toInt()?.let { it or 0xFF000000.toInt() }
            val secondaryToolbarColor = colors.b?.toInt()?.let { 0xFF000000.toInt() or it }
            val navigationBarColor = colors.c?.toInt()

            return z_2(
                toolbarColor,
                null,
                secondaryToolbarColor,
                navigationBarColor
            )
        }

        // Example: ("a", "b") gives "a|T|b|*".
        @JvmStatic
        fun buildKey(url: String, headers: String): String = "$url|T|$headers|*"

        // Every key and value is cast to String?, so a non-string entry throws ClassCastException;
        // the bundle is presized to the map's entry count.
        @JvmStatic
        fun toBundle(map: Map<*, *>): Bundle {
            val bundle = Bundle(map.size)
            for ((key, value) in map) {
                bundle.putString(key as String?, value as String?)
            }
            return bundle
        }

        // Returns transport labels in a fixed order, and the list is never empty.
        @JvmStatic
        fun getTransportNames(capabilities: NetworkCapabilities?): ArrayList<String> {
            val names = ArrayList<String>()
            // A null capability set, or one without internet capability, yields ["none"] whatever
            // transports it has.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                names.add("none")
                return names
            }
            // Labels add up, so a VPN running over wifi yields ["wifi", "vpn"].
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                names.add("wifi")
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                names.add("ethernet")
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                names.add("vpn")
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                names.add("mobile")
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                names.add("bluetooth")
            }
            // An internet-capable network with none of the transports above is reported as
            // "other".
            if (names.isEmpty() && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                names.add("other")
            }
            if (names.isEmpty()) {
                names.add("none")
            }
            return names
        }
    }

    // getInt throws JSONException when "settings_version" is missing. Only version 3 gets
    // T1.f_2(5); any other version is logged and falls back to y0.g_2(4). The target must be a
    // U0.g_2.
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): J1.c_2 {
        val version = json.getInt("settings_version")
        val transform: J1.d_2 = if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " +
                        "$version. Using default settings values.",
                null
            )
            y0.g_2(4)
        } else {
            T1.f_2(5)
        }
        return transform.c(target as U0.g_2, json)
    }

    // Calls c(false) only when the menu is an F_2, then forwards to the target's h if it is set.
    override fun a(menu: m.m_2?, allMenusAreClosing: Boolean) {
        if (menu is F_2) {
            menu.A.k().c(false)
        }
        (target as n.j_2).h
            ?.a(menu, allMenusAreClosing)
    }

    // The target is a one-argument function, and the call passes the value straight through.
    override fun b(value: R.a_2?): Any? {
        return (target as (R.a_2?) -> Any?).invoke(value)
    }

    // Hands the LocationAvailability held as target to the listener.
    override fun c(listener: Any?) {
        (listener as n1.b_2).a((target as LocationAvailability))
    }

    override fun d(): ClipData {
        return (target as ContentInfo).clip
    }

    // Returns false for the target's own menu f, or when no h is set; otherwise the answer comes
    // from h. A submenu that is not an F_2 throws at the cast.
    override fun e(subMenu: m.m_2?): Boolean {
        val menu = target as n.j_2
        if (subMenu === menu.f) return false
        subMenu as F_2
        val outerPopup = menu.h
        if (outerPopup != null) {
            return outerPopup.e(subMenu)
        }
        return false
    }

    // updateData and data both delegate to the wrapped DataStore without changing anything.
    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
        return (target as DataStore<Any?>).updateData(transform)
    }

    // Returns false when the toolbar has no R.
    override fun g(
        menu: m.m_2?,
        item: MenuItem?
    ): Boolean {
        return (target as Toolbar).R
            ?.g(menu, item)
            ?: false
    }

    override val data: Flow<Any?>
        get() = (target as DataStore<Any?>).data

    override fun h(): Int {
        return (target as ContentInfo).flags
    }

    override fun i(): ContentInfo {
        return target as ContentInfo
    }

    // j and k deliberately do nothing.
    override fun j(state: Int) {
        // nothing
    }

    override fun k(newState: Int) {
        // nothing
    }

    override fun l(): Int {
        return (target as ContentInfo).source
    }

    // A null settings object is only logged. Otherwise s_2.a runs on the core first, followed by
    // the m and r calls. Both paths return a.a_2.i(null).
    override fun m(settings: Any?): r_2 {
        val appSettings = settings as J1.c_2?
        if (appSettings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
        } else {
            val core = (target as A2.a_2).f as s_2
            s_2.a(core)
            core.m.p(core.e.a_3, null)
            core.r.d(null)
        }
        return a.a_2.i(null)
    }

    // Kind 6 adapts an existing Flow through K2.C_2. Every other kind treats target as a suspend
    // block with a collector receiver.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            6 -> {
                (target as Flow<Any?>).collect(K2.C_2(collector, 0))
            }
            else -> {
                // Runs the flow block against a collector bound to the current context
                val safeCollector = m3.j_2(collector, coroutineContext)
                // The finally clause calls m() on the context-bound collector even when the block
                // throws or is cancelled.
                try {
                    (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.m()
                }
            }
        }
    }

    // Kind 14 sends a one-way binder transaction; every other kind writes a location settings
    // request.
    override fun o(request: Any?, result: Any?) {
        when (kind) {
            14 -> {
                val client: com.google.android.gms.common.internal.a_2 = request as Z0.d_2
                val completion = result as r1.i_2
                val service: h1.a_2 = client.q() as Z0.a_2

                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.n)
                // The 0/1 flag before the body lets the receiver tell a null parcelable apart from
                // a present one.
                val parcelable: Parcelable? = target as X0.l_2?
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcelable.writeToParcel(parcel, 0)
                }
                // With FLAG_ONEWAY, transact returns without waiting for a reply, so completion is
                // signalled once the call is sent. If transact throws, the parcel is still
                // recycled but completion is never called.
                try {
                    // one-way call, no reply parcel
                    service.m.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
                } finally {
                    parcel.recycle()
                }
                completion.b(null)
            }
            else -> {
                val client: com.google.android.gms.common.internal.a_2 = request as k1.l_2
                val completion = result as r1.i_2
                val settingsRequest = target as n1.d_2?

                X0.z_2.a("locationSettingsRequest can't be null", settingsRequest != null)

                val service: h1.a_2 = client.q() as A_2
                // The request, the callback and a null string are written in this order, which
                // must match the order the receiving side reads them.
                val callback = k1.i_2(completion)
                val data = service.O()
                k1.d_2.c(data, settingsRequest)
                k1.d_2.d(data, callback)

                data.writeString(null)
                service.Y(data, 63)
            }
        }
    }

    // p, q and s all count down the kind-29 latch, so success, failure or a result each release
    // waiters.
    override fun p() {
        (target as CountDownLatch).countDown()
    }

    override fun q(exception: Exception?) {
        (target as CountDownLatch).countDown()
    }

    // Providers are told only when there is no outer popup w, or when k() is false. Iterating a
    // CopyOnWriteArrayList uses a snapshot, so changes during the loop do not disturb it.
    override fun r(menu: m.m_2?) {
        val toolbar = target as Toolbar
        val outerPopup = toolbar.d.w
        if (outerPopup == null || !outerPopup.k()) {
            for (provider in toolbar.J_3.b as CopyOnWriteArrayList<q_2>) {
                (provider as L_2).a.t()
            }
        }
        toolbar.R?.r(menu)
    }

    override fun s(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    // Removing the pending reset first keeps at most one queued at a time, and a new one is posted
    // 2000 ms later at the end.
    override fun t(currentState: Any?) {
        val state = currentState as Int
        val fragment = target as q.C_2
        val handler = fragment.r0
        val resetRunnable = fragment.s0
        handler.removeCallbacks(resetRunnable)

        if (fragment.w0 != null) {
            val lastState = fragment.t0.y
            val context = fragment.l()
            var iconDrawable: Drawable? = null
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.")
            } else {
                // Pick the icon for the transition from the last state to the new one
                var iconRes = 2131230828
                // Traces: 0→1 and 2→1 use the first icon, 1→2 the second, and 1→3 the first. Any
                // other pair, such as 0→2, chooses no drawable.
                if (lastState != 0 || state != 1) {
                    if (lastState == 1 && state == 2) {
                        iconRes = 2131230827
                        iconDrawable = ContextCompat.getDrawable(context, iconRes)
                    } else if (lastState == 2 && state == 1 || lastState == 1 && state == 3) {
                        iconDrawable = ContextCompat.getDrawable(context, iconRes)
                    }
                } else {
                    iconDrawable = ContextCompat.getDrawable(context, iconRes)
                }
            }
            if (iconDrawable != null) {
                fragment.w0.setImageDrawable(iconDrawable)
                // The pulse runs only on the two error transitions, idle-to-error (1 to 2) and
                // error-to-idle (2 to 1).
                if (lastState == 1 && state == 2 || lastState == 2 && state == 1) {
                    q.A_2.a(iconDrawable)
                }
                // The last state changes only when a drawable was chosen, so an unlisted
                // transition keeps the old value for the next call.
                fragment.t0.y = state
            }
        }

        // The text color is set even when there is no icon view: u0 for state 2 and v0 for every
        // other state.
        fragment.x0?.setTextColor(if (state == 2) fragment.u0 else fragment.v0)

        handler.postDelayed(resetRunnable, 2000L)
    }

    // Kinds 4 and 26 get custom text; every other kind uses Object's default.
    override fun toString(): String {
        return when (kind) {
            4 -> {
                "ContentInfoCompat{${target as ContentInfo}}"
            }
            26 -> {
                "<${target as String}>"
            }
            else -> {
                super.toString()
            }
        }
    }

    // Each option is applied only when non-null. Out-of-range values throw
    // IllegalArgumentException before anything is launched, and the built intent is both launched
    // and returned.
    fun buildCustomTabsIntent(
        activity: Activity,
        options: C0.j_2,
    ): r.m_2 {
        val builder = r.l_2()
        val intent = builder.a

        options.a?.let {
            it.a?.run {
                val colorScheme = toInt()
                // The color scheme must be 0, 1 or 2.
                if (colorScheme < 0 || colorScheme > 2) {
                    throw IllegalArgumentException("Invalid value for the colorScheme argument")
                }
                intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", colorScheme)
            }
            it.b?.run {
                builder.b(1, toCustomTabsColors(this))
            }
            it.c?.run {
                builder.b(2, toCustomTabsColors(this))
            }
            it.d?.run {
                builder.f = toCustomTabsColors(this).y()
            }
        }
        options.f?.let {
            it.a?.run {
                // A resource id of 0 means no drawable of that name exists, so no close icon extra
                // is added.
                val closeButtonIconRes = m_2.a(activity, "drawable", this)
                val closeButtonBitmap =
                    if (closeButtonIconRes != 0) {
                        ContextCompat.getDrawable(activity, closeButtonIconRes)
                            ?.run {
                                // A non-bitmap drawable is drawn into an ARGB_8888 bitmap at its
                                // intrinsic size. Its bounds are set to the canvas for drawing and
                                // restored afterwards, so the drawable looks the same to other
                                // users.
                                if (this is BitmapDrawable) this.bitmap
                                else Bitmap.createBitmap(
                                    intrinsicWidth,
                                    intrinsicHeight,
                                    Bitmap.Config.ARGB_8888
                                )
                                    .apply {
                                        val oldBounds = this@run.bounds
                                        val canvas = Canvas(this)
                                        this@run.setBounds(0, 0, canvas.width, canvas.height)
                                        this@run.draw(canvas)
                                        this@run.setBounds(oldBounds.left, oldBounds.top, oldBounds.right, oldBounds.bottom)
                                    }
                            }
                    } else {
                        null
                    }
                closeButtonBitmap?.also { intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", it) }
            }
            it.b?.run {
                val position = toInt()
                // The close button position must be 0, 1 or 2.
                if (position < 0 || position > 2) {
                    throw IllegalArgumentException("Invalid value for the position argument")
                }
                intent.putExtra("androidx.browser.customtabs.extra.CLOSE_BUTTON_POSITION", position)
            }
        }
        options.b?.run {
            intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", this)
        }
        options.c?.run {
            builder.c(this.toInt())
        }
        options.d?.run {
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", if (this) 1 else 0)
        }
        options.e?.run {
            builder.h = this
        }
        options.g?.let {
            val startEnterResId = m_2.a(activity, "anim", it.a)
            val startExitResId = m_2.a(activity, "anim", it.b)
            val exitEnterResId = m_2.a(activity, "anim", it.c)
            val exitExitResId = m_2.a(activity, "anim", it.d)
            // Each animation pair is applied only when both of its resource names resolve to
            // non-zero ids.
            if (startEnterResId != 0 && startExitResId != 0) {
                builder.d = ActivityOptions.makeCustomAnimation(activity, startEnterResId, startExitResId)
            }
            if (exitEnterResId != 0 && exitExitResId != 0) {
                intent.putExtra(
                    "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                    ActivityOptions.makeCustomAnimation(activity, exitEnterResId, exitExitResId).toBundle()
                )
            }
        }
        options.i?.let {
            val heightDp = it.a
            val activityHeightResizeBehavior = it.b.toInt()
            // Converts dp to px rounding half up, so 100 dp at density 2.625 gives 262.5 + 0.5 =
            // 263.
            val initialHeightPx = (heightDp * activity.resources.displayMetrics.density + 0.5).toInt()

            if (initialHeightPx <= 0) {
                throw IllegalArgumentException("Invalid value for the initialHeightPx argument")
            }
            if (activityHeightResizeBehavior < 0 || activityHeightResizeBehavior > 2) {
                throw IllegalArgumentException("Invalid value for the activityHeightResizeBehavior argument")
            }

            intent.putExtra("androidx.browser.customtabs.extra.INITIAL_ACTIVITY_HEIGHT_PX", initialHeightPx)
            intent.putExtra("androidx.browser.customtabs.extra.ACTIVITY_HEIGHT_RESIZE_BEHAVIOR", activityHeightResizeBehavior)

            it.c?.let { radius ->
                val cornerRadiusDp = radius.toInt()
                // The corner radius must be between 0 and 16 dp inclusive.
                if (cornerRadiusDp < 0 || cornerRadiusDp > 16) {
                    throw IllegalArgumentException("Invalid value for the cornerRadiusDp argument")
                }
                intent.putExtra("androidx.browser.customtabs.extra.TOOLBAR_CORNER_RADIUS_DP", cornerRadiusDp)
            }
        }
        val builtCustomTabsIntent = builder.a()
        // Headers are added to the already built intent, after builder.a().
        val cti = builtCustomTabsIntent.a

        // A missing browser config falls back to the defaults of C0.d_2().
        val browserConfig = options.h ?: C0.d_2()

        val headers = browserConfig.d
        headers?.let {
            val bundle: Bundle = toBundle(headers)
            cti.putExtra("com.android.browser.headers", bundle)
        }

        val fallbackPackages = browserConfig.c
        val fallback =
            if (fallbackPackages != null && !fallbackPackages.isEmpty()) {
                // An explicit, non-empty package list is used as given, and both branches produce
                // a kind-0 holder.
                MultiTypeHolder(0, fallbackPackages)
            } else {
                // No packages given: collect the activities that can browse http links
                val browseIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://")).addCategory(
                    Intent.CATEGORY_BROWSABLE
                )
                val packageManager = activity.packageManager
                val activityInfoList: List<ResolveInfo> =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        packageManager.queryIntentActivities(
                            browseIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong())
                        )
                    } else {
                        packageManager.queryIntentActivities(browseIntent, PackageManager.MATCH_ALL)
                    }
                val infoSequence = Q2.k(0, activityInfoList)
                // The query results pass through f3.c_2 with b_2.f, b_2.g and then c_2(0,
                // packageManager) before f3.e_2.N collects them.
                val packageNames = f3.c_2(infoSequence, b_2.f, 1)
                val knownPackageNames = f3.c_2(packageNames, b_2.g, 0)
                val supportsCustomTabs = c_2(0, packageManager)

                MultiTypeHolder(0, f3.e_2.N(f3.c_2(knownPackageNames, supportsCustomTabs, 0)))
            }

        val requestCreateTab = browserConfig.b
        // The two launches differ only in their boolean: true here passes false, while null or
        // false passes true.
        if (requestCreateTab == true) {
            f1.a_2.w(builtCustomTabsIntent, activity, d_2.a, false, fallback)
        } else {
            f1.a_2.w(builtCustomTabsIntent, activity, d_2.a, true, fallback)
        }
        return builtCustomTabsIntent
    }

    // A null locale uses localizer.b unchanged. Otherwise a copy of its configuration with the new
    // locale builds a separate context, leaving the original untouched.
    fun getLocalizedString(name: String, locale: String?): String? {
        val localizer = target as B2.a_2
        val context = if (locale == null) {
            localizer.b
        } else {
            val targetLocale = B2.a_2.a(locale)
            val config = Configuration(localizer.b.resources.configuration).apply {
                setLocale(targetLocale)
            }

            localizer.b.createConfigurationContext(config)
        }

        val resourceId =
            context.resources.getIdentifier(name, "string", localizer.b.packageName)
        // getIdentifier returns 0 for an unknown name, which gives null instead of throwing.
        return if (resourceId != 0) context.resources.getString(resourceId) else null
    }
}
