// Stand-in for Play services' binder proxy base.
package h1

import android.os.IBinder
import android.os.Parcel

open class a_2(val m: IBinder, val n: String) {
    fun O(): Parcel = Parcel.obtain().apply { writeInterfaceToken(n) }

    fun Y(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            m.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
