/*
 * Holds four nullable Boolean search options. realTimeInformation defaults to false and the other
 * three default to true. Moshi maps them from JSON, and each is parceled as a presence marker,
 * followed by 1 or 0 only when a value is present, so null survives a round trip apart from false.
 * CREATOR reads the flags in declaration order, which must match the write order, and
 * TripReconstruct embeds this layout inside its own parcel.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripSearchFlags(

    @Json(name = "realTimeInformation")
    var realTimeInformation: Boolean? = false,

    @Json(name = "polylineBeforeAfter")
    var polylineBeforeAfter: Boolean? = true,

    @Json(name = "polyline")
    var polyline: Boolean? = true,

    @Json(name = "turnByTurnNavigation")
    var turnByTurnNavigation: Boolean? = true

) : Parcelable {
    override fun describeContents() = 0

    // Each flag is written as a presence marker, followed by its value when present
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Local copies of the mutable properties allow smart casts after the null check. For
        // example, polyline = false writes 1 then 0, while null writes only 0.
        val realTimeInformation = this@TripSearchFlags.realTimeInformation
        if (realTimeInformation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (realTimeInformation) 1 else 0)
        }
        val polylineBeforeAfter = this@TripSearchFlags.polylineBeforeAfter
        if (polylineBeforeAfter == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (polylineBeforeAfter) 1 else 0)
        }
        val polyline = this@TripSearchFlags.polyline
        if (polyline == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (polyline) 1 else 0)
        }
        val turnByTurnNavigation = this@TripSearchFlags.turnByTurnNavigation
        if (turnByTurnNavigation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (turnByTurnNavigation) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripSearchFlags> =
            object : Parcelable.Creator<TripSearchFlags> {
                // Arguments are evaluated left to right, so each marker read decides whether a
                // second int is taken. A 0 marker skips the value read.
                override fun createFromParcel(parcel: Parcel) = TripSearchFlags(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<TripSearchFlags>(size)
            }
    }
}
