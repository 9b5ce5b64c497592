/*
 * Pairs a from zone with a to zone and parcels them by having each Zone write itself in turn.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ZoneLine(
    @Json(name = "fromZone") var fromZone: Zone,
    @Json(name = "toZone") var toZone: Zone
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fromZone.writeToParcel(parcel, flags)
        toZone.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZoneLine> {
        override fun createFromParcel(parcel: Parcel): ZoneLine {
            // Arguments are evaluated left to right, so the first Zone read becomes fromZone,
            // which matches the order writeToParcel used.
            return ZoneLine(
                Zone.CREATOR.createFromParcel(parcel),
                Zone.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ZoneLine?> {
            return arrayOfNulls(size)
        }
    }
}
