// Stand-in for Play services' client telemetry client and its service proxy.
package Z0

import android.os.IBinder

class d_2(val b: IBinder) : com.google.android.gms.common.internal.a_2() {
    override fun q(): Any = a_2(b)
}

class a_2(m: IBinder) : h1.a_2(m, "com.google.android.gms.common.internal.service.IClientTelemetryService")
