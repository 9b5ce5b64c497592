/*
 * Holds a trip reconstruction request (a context string, an optional date and optional search
 * flags) that Moshi maps to JSON and that travels between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle fields in the same order: context, date, then a
 * presence marker for flags.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import com.squareup.moshi.Json

data class TripReconstruct(
    @Json(name = "reconstructionContext") var reconstructionContext: String,
    @Json(name = "date") var date: LocalDate? = null,
    @Json(name = "flags") var flags: TripSearchFlags? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reconstructionContext)
        parcel.writeSerializable(date)
        // The Int parameter shadows the flags property, hence this.flags; an int 1 marker precedes
        // nested flags, while 0 alone stands for null.
        this.flags.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripReconstruct> {
        override fun createFromParcel(parcel: Parcel): TripReconstruct {
            return TripReconstruct(
                parcel.readString()!!,
                parcel.readSerializable() as LocalDate?,
                parcel.readInt().let {
                    if (it == 0) null else TripSearchFlags.CREATOR.createFromParcel(parcel)
                })
        }

        override fun newArray(size: Int): Array<TripReconstruct?> {
            return arrayOfNulls(size)
        }
    }
}
