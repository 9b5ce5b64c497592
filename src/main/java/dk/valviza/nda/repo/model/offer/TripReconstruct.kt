/*
 * Carries a reconstruction context string, an optional date and optional TripSearchFlags, mapped
 * by Moshi and parcelable. The parcel holds the context, then the date, then a 0/1 marker, and the
 * flags' own data follows only when the marker is 1. CREATOR reads in exactly that order and hands
 * the flags to TripSearchFlags.CREATOR, so both sides must change together.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * Data needed to reconstruct a trip: the reconstruction context, the search date and optional search flags.
 */
data class TripReconstruct(

    @Json(name = "reconstructionContext")
    var reconstructionContext: String,

    @Json(name = "date")
    var date: OffsetDateTime? = null,

    @Json(name = "flags")
    var flags: TripSearchFlags? = null

) : Parcelable {
    override fun describeContents() = 0

    /**
     * The Int parameter named flags shadows the property, so the property is reached through
     * this@TripReconstruct and the Int is passed on to the nested write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(reconstructionContext)
        writeSerializable(date)
        // Presence marker followed by the flags themselves
        val searchFlags = this@TripReconstruct.flags
        if (searchFlags == null) {
            writeInt(0)
        } else {
            writeInt(1)
            searchFlags.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripReconstruct> =
            object : Parcelable.Creator<TripReconstruct> {
                // Expects a non-null context, which writeToParcel always supplies for the non-null
                // property.
                override fun createFromParcel(parcel: Parcel) = TripReconstruct(
                    parcel.readString()!!,
                    parcel.readSerializable() as OffsetDateTime?,
                    if (parcel.readInt() == 0) null else TripSearchFlags.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<TripReconstruct>(size)
            }
    }
}
