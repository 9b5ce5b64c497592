/*
 * Records which passengers get what kind of accommodation and which place properties they ask for,
 * and copies that into and out of an Android Parcel. Lists go through Parcel's string-list calls,
 * and the two enums are stored by constant name.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SelectedAccommodation(
        @Json(name = "passengerRefs") var passengerRefs: List<String>,
        @Json(name = "accommodationType") var accommodationType: AccommodationType = AccommodationType.SEAT,
        @Json(name = "accommodationSubType") var accommodationSubType: AccommodationSubType = AccommodationSubType.ANY_SEAT,
        @Json(name = "placeProperties") var placeProperties: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(passengerRefs)
        // Only the name is stored, so valueOf in the Creator throws IllegalArgumentException if it
        // meets a name the enum no longer has.
        dest.writeString(accommodationType.name)
        dest.writeString(accommodationSubType.name)
        // A null list is written as length -1, and createStringArrayList returns null for it, so
        // null and empty stay distinct after a round trip.
        dest.writeStringList(placeProperties)
    }

    class Creator : Parcelable.Creator<SelectedAccommodation> {
        override fun createFromParcel(parcel: Parcel): SelectedAccommodation {
            // The constructor defaults never apply here because both enum values are always read
            // from the parcel. The !! on passengerRefs throws if a null list was stored.
            return SelectedAccommodation(
                    parcel.createStringArrayList()!!,
                    AccommodationType.valueOf(parcel.readString()!!),
                    AccommodationSubType.valueOf(parcel.readString()!!),
                    parcel.createStringArrayList())
        }

        override fun newArray(i: Int): Array<SelectedAccommodation?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedAccommodation> = Creator()
    }
}
