/*
 * Holds one offered place (accommodation type and subtype, leg coverage, optional property strings
 * and an optional count), mapped from JSON through Moshi field names and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: type name, subtype name, the nested TripLegCoverage, the string list, then the
 * flagged count.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AvailablePlace(
        @Json(name = "accommodationType")
        var accommodationType: AccommodationType = AccommodationType.SEAT,
        @Json(name = "accommodationSubType")
        var accommodationSubType: AccommodationSubType = AccommodationSubType.ANY_SEAT,
        @Json(name = "tripLegCoverage")
        var tripLegCoverage: TripLegCoverage,
        @Json(name = "placeProperties")
        var placeProperties: List<String>? = null,
        @Json(name = "numericAvailability")
        var numericAvailability: Int? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AvailablePlace> = object : Parcelable.Creator<AvailablePlace> {
            // Enum names are read back with valueOf, so a name that the enum lacks throws
            // IllegalArgumentException, and the !! fails if a null string was read.
            override fun createFromParcel(source: Parcel): AvailablePlace = AvailablePlace(
                    source.readString()!!.let { AccommodationType.valueOf(it) },
                    source.readString()!!.let { AccommodationSubType.valueOf(it) },
                    TripLegCoverage.CREATOR.createFromParcel(source),
                    source.createStringArrayList(),
                    // a leading 0 marks a missing value, otherwise the value follows
                    if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<AvailablePlace?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        writeString(accommodationType.name)
        writeString(accommodationSubType.name)
        tripLegCoverage.writeToParcel(this, flags)
        writeStringList(placeProperties)

        // The property is copied to a local because it is a var, which lets Kotlin smart-cast it
        // to a non-null Int.
        val local = this@AvailablePlace.numericAvailability

        if (local == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(local)
        }
    }
}
