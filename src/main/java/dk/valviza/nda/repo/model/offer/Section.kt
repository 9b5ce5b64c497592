/*
 * Describes a span of a trip by optional start and end places, the leg ids they belong to and an
 * external trip reference, and converts it to and from an Android Parcel. Every field may be null.
 * Each place is written behind an int presence flag, while the strings rely on Parcel's own null
 * handling.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class Section(
        @Json(name = "startLocation") var startLocation: PlaceRef? = null,
        @Json(name = "startLegId") var startLegId: String? = null,
        @Json(name = "endLocation") var endLocation: PlaceRef? = null,
        @Json(name = "endLegId") var endLegId: String? = null,
        @Json(name = "externalTripRef") var externalTripRef: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable places are preceded by a presence flag
        val startLocation = this.startLocation
        // A flag of 0 alone marks an absent place. With 1, the PlaceRef's own data follows, and
        // the Creator reads it only when it sees a nonzero flag.
        if (startLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            startLocation.writeToParcel(parcel, flags)
        }
        // writeString accepts null, and readString gives null back, so the nullable leg ids need
        // no flag.
        parcel.writeString(startLegId)
        val endLocation = this.endLocation
        if (endLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            endLocation.writeToParcel(parcel, flags)
        }
        parcel.writeString(endLegId)
        parcel.writeString(externalTripRef)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            // Arguments are read in the order they were written: start flag and place, startLegId,
            // end flag and place, endLegId, externalTripRef. parcelableCreator obtains PlaceRef's
            // CREATOR through kotlinx.parcelize.
            return Section(
                    if (parcel.readInt() == 0) null else parcelableCreator<PlaceRef>().createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcelableCreator<PlaceRef>().createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = Creator()
    }
}
