/*
 * Tests MultiTypeHolder around settings JSON, Play services calls, tasks, DataStore and flows.
 * Remote calls go through the private Service binder. It checks each parcel's interface token,
 * records the transaction code and flags, and hands the parcel to a per-test answer. A test can
 * therefore assert both the written layout and whether the call was one-way. Results are read from
 * r1.k tasks, via isComplete and result, after each holder call returns.
 */
package app.wrapper

import android.os.Binder
import android.os.Parcel
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import com.google.android.gms.location.LocationAvailability
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    @get:Rule val folder = TemporaryFolder()

    /**
     * The binder is local, so transact runs onTransact on the calling thread, and the recorded
     * calls and the answer's asserts are finished before the holder call returns.
     */
    private class Service(val descriptor: String, val answer: (Parcel) -> Unit = {}) : Binder() {
        val calls = mutableListOf<Pair<Int, Int>>()

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // Fails the call if the token written by h1.a_2.O differs from descriptor.
            data.enforceInterface(descriptor)
            calls += code to flags
            answer(data)
            // reply is null for callers that pass none; when it is present, an empty exception
            // header lets a caller's readException return normally.
            reply?.writeNoException()
            return true
        }
    }

    @Test
    fun parsesVersionThreeSettingsAndDefaultsOtherwise() {
        // The clock is pinned at 1000 ms so that expiry times are exact.
        val holder = MultiTypeHolder(0, object : U0.g_2() { override fun a() = 1000L })
        val read = holder.parseSettings(JSONObject("""{"settings_version":3,"cache_duration":60}"""))
        assertEquals(60, read.a)
        // Version 3 reads cache_duration, so the expiry is 1000 + 60 × 1000 = 61000.
        assertEquals(61000L, read.b)
        val defaults = holder.parseSettings(JSONObject("""{"settings_version":4,"cache_duration":60}"""))
        // Any other version falls back to defaults: y0.g_2 hands T1.f_2 an empty JSON, giving 3600
        // s and an expiry of 1000 + 3,600,000 = 3,601,000.
        assertEquals(3600, defaults.a)
        assertEquals(3601000L, defaults.b)
    }

    @Test
    fun sendsCachedReportsOnlyWithSettings() {
        val executed = mutableListOf<Runnable>()
        // Sets up one pending report and an executor that stores runnables instead of running
        // them.
        val core = B1.s_2(B1.t_2(mutableListOf("report")), B1.u_2 { executed += it })
        val holder = MultiTypeHolder(0, A2.a_2(core))
        // Null settings are expected to finish at once with null, queueing nothing and leaving
        // core.r's task incomplete.
        val withNull = holder.m(null)
        assertTrue(withNull.isComplete && withNull.result == null && executed.isEmpty())
        assertFalse(core.r.a.isComplete)
        // With settings, the task also finishes with null, and core.r's task completes.
        val withSettings = holder.m(J1.c_2(3600, 0))
        assertTrue(withSettings.isComplete && withSettings.result == null && core.r.a.isComplete)
        // Running the one queued runnable is expected to move the report into t_2.b.
        executed.single().run()
        assertEquals(listOf("report"), core.m.b)
    }

    @Test
    fun resolverAndNotifierHandOnTheirArguments() {
        val completer = R.a_2()
        // The resolver returns done only for the same completer, so done shows the completer was
        // passed on unchanged.
        assertEquals("done", MultiTypeHolder(0, { c: R.a_2? -> if (c === completer) "done" else null }).b(completer))
        var heard: LocationAvailability? = null
        MultiTypeHolder(0, LocationAvailability.zza).c(object : n1.b_2() {
            override fun a(availability: LocationAvailability) { heard = availability }
        })
        // The listener is expected to receive the very LocationAvailability instance the holder
        // was built with.
        assertSame(LocationAvailability.zza, heard)
    }

    @Test
    fun sendsTelemetryOneWay() {
        var sent: Pair<Int, List<String>?>? = null
        val service = Service("com.google.android.gms.common.internal.service.IClientTelemetryService") {
            // After the token, the parcel holds 1 as a presence flag, written as k1.d_2.c writes
            // it, then X0.l_2's int and string list.
            assertEquals(1, it.readInt())
            sent = it.readInt() to it.createStringArrayList()
        }
        val completion = r1.i_2()
        MultiTypeHolder(14, X0.l_2(7, listOf("event"))).o(Z0.d_2(service), completion)
        // Expects one call with code 1 and flags 1 (FLAG_ONEWAY), so the sender does not wait for
        // a reply.
        assertEquals(listOf(1 to 1), service.calls)
        assertEquals(7 to listOf("event"), sent)
        // The completion task is expected to be finished once the call returns.
        assertTrue(completion.a.isComplete)
    }

    @Test
    fun checksLocationSettingsThroughTheCallback() {
        val service = Service("com.google.android.gms.location.internal.IGoogleLocationManagerService") {
            // The layout is expected as presence 1, n1.d_2's two booleans as 1 and 0, the callback
            // binder, then a null string.
            assertEquals(1, it.readInt())
            assertEquals(listOf(1, 0), listOf(it.readInt(), it.readInt()))
            val callback = it.readStrongBinder()
            assertEquals(null, it.readString())
            // Answers as the service would, by sending the status int 0 to the callback one-way;
            // k1.i_2 completes the task with that int.
            val status = Parcel.obtain().apply { writeInt(0) }
            // writeInt leaves the position after the int, so the parcel is rewound for the
            // callback to read it.
            status.setDataPosition(0)
            callback.transact(1, status, null, 1)
        }
        val completion = r1.i_2()
        MultiTypeHolder(0, n1.d_2(true, false)).o(k1.l_2(service), completion)
        // Expects one two-way call (flags 0) with code 63.
        assertEquals(listOf(63 to 0), service.calls)
        assertEquals(0, completion.a.result)
        // A null request is expected to be rejected with this IllegalArgumentException message.
        val error = assertThrows(IllegalArgumentException::class.java) { MultiTypeHolder(0, null).o(k1.l_2(service), r1.i_2()) }
        assertEquals("locationSettingsRequest can't be null", error.message)
    }

    @Test
    fun readsAndUpdatesADataStore() = runBlocking {
        // Stores a string as its bytes; the default is empty, so the first update sees an empty
        // string.
        val serializer = object : Serializer<Any?> {
            override val defaultValue: Any? = ""
            override suspend fun readFrom(input: InputStream): Any? = input.readBytes().decodeToString()
            override suspend fun writeTo(t: Any?, output: OutputStream) = output.write((t as String).toByteArray())
        }
        val file = File(folder.root, "store")
        val holder = MultiTypeHolder(0, DataStoreFactory.create(serializer) { file })
        // updateData is expected to return the new value, "" + ab, and to write it to the file.
        assertEquals("ab", holder.updateData { "${it}ab" })
        assertEquals("ab", holder.data.first())
        assertEquals("ab", file.readText())
    }

    @Test
    fun collectsWrappedFlowsAndFlowBlocks() = runBlocking {
        // Kind 6 wraps a ready flow; kind 0 with a suspend block is expected to run the block as
        // the flow body.
        assertEquals(listOf(1, 2), MultiTypeHolder(6, flowOf(1, 2)).toList())
        val block: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit = { emit("x"); emit("y") }
        assertEquals(listOf("x", "y"), MultiTypeHolder(0, block).toList())
    }

    @Test
    fun anyListenerOpensTheLatch() {
        // Fires three listener shapes, matching r1.e_2.s, r1.d_2.q and r1.b_2.p. Each gets a fresh
        // kind-29 holder, and any one of these calls should open its latch.
        listOf<(MultiTypeHolder) -> Unit>({ it.s(1) }, { it.q(null) }, { it.p() }).forEach { fire ->
            val holder = MultiTypeHolder(29)
            fire(holder)
            assertEquals(0L, (holder.target as CountDownLatch).count)
        }
    }
}
