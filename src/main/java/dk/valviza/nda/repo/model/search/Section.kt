/*
 * Describes a stretch of a trip between two locations and legs, and flattens it into an Android
 * Parcel and back. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order, since a Parcel carries no field names.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class Section(
    @Json(name="startLocation")
    var startLocation: Location? = null,
    @Json(name="startLegId")
    var startLegId: String? = null,
    @Json(name="endLocation")
    var endLocation: Location? = null,
    @Json(name="endLegId")
    var endLegId: String? = null,
    @Json(name="externalTripRef")
    var externalTripRef: String? = null
): Parcelable {

    class Creator : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            // Each Location comes after a 1/0 presence flag, so a null startLocation with leg "A"
            // makes the stream begin 0, "A".
            return Section(
                if (parcel.readInt() == 0) null else parcelableCreator<Location>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Location>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (startLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            startLocation!!.writeToParcel(dest, flags)
        }
        dest.writeString(startLegId)

        if (endLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            endLocation!!.writeToParcel(dest, flags)
        }
        dest.writeString(endLegId)
        dest.writeString(externalTripRef)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = Creator()
    }
}
