// Stand-in for Play services' location client, its service proxy, settings callback and parcel helpers.
package k1

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

class l_2(val b: IBinder) : com.google.android.gms.common.internal.a_2() {
    override fun q(): Any = A_2(b)
}

class A_2(m: IBinder) : h1.a_2(m, "com.google.android.gms.location.internal.IGoogleLocationManagerService")

class i_2(val a: r1.i_2) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 1) return super.onTransact(code, data, reply, flags)
        a.d(data.readInt())
        return true
    }
}

object d_2 {
    fun c(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }

    fun d(parcel: Parcel, binder: IBinder) = parcel.writeStrongBinder(binder)
}
