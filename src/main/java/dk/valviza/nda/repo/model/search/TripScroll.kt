/*
 * Asks for further trips in an ongoing search: a required search context, an optional trip count
 * defaulting to 3, and optional flags, mapped by Moshi and Parcelable. In the parcel each optional
 * field follows an int marker, 0 for null and 1 for present, and the reader checks the markers in
 * the same order.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripScroll(
    @Json(name = "searchContext") var searchContext: TripSearchContext,
    @Json(name = "numberOfTrips") var numberOfTrips: Int? = 3,
    @Json(name = "flags") var flags: TripSearchFlags? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        searchContext.writeToParcel(parcel, flags)
        numberOfTrips.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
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

    companion object CREATOR : Parcelable.Creator<TripScroll> {
        override fun createFromParcel(parcel: Parcel): TripScroll {
            return TripScroll(
                TripSearchContext.CREATOR.createFromParcel(parcel),
                parcel.readInt().let {
                    // A null count comes back as null, not the default 3; a count of 5 travels as
                    // the ints 1 then 5.
                    if (it == 0) null else parcel.readInt()
                },
                parcel.readInt().let {
                    if (it == 0) null else TripSearchFlags.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TripScroll?> {
            return arrayOfNulls(size)
        }
    }
}
