package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Ids of the trip leg which this trip is covering
 *
 * @param tripId Identifier within the trip context.
 * @param legId Identifier within the leg context.
 */
data class TripLegCoverage(
    @Json(name = "tripId")
    var tripId: String,
    @Json(name = "legId")
    var legId: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TripLegCoverage> {

            // Both ids are required; reading a null string here throws, so writeToParcel must
            // always write both.
            override fun createFromParcel(parcel: Parcel) =
                TripLegCoverage(
                    tripId = parcel.readString()!!,
                    legId = parcel.readString()!!,
                )

            override fun newArray(size: Int) = arrayOfNulls<TripLegCoverage>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Write order must match the read order in createFromParcel: tripId first, then legId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tripId)
        dest.writeString(legId)
    }
}
