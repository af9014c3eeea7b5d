// Stand-in for Play services' telemetry data and argument check.
package X0

import android.os.Parcel
import android.os.Parcelable

class l_2(val a: Int, val b: List<String>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(a)
        dest.writeStringList(b)
    }
}

object z_2 {
    fun a(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
