// Stand-in for Play services' location callback and location settings request.
package n1

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.LocationAvailability

open class b_2 {
    open fun a(availability: LocationAvailability) {}
}

class d_2(val a: Boolean, val b: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (a) 1 else 0)
        dest.writeInt(if (b) 1 else 0)
    }
}
