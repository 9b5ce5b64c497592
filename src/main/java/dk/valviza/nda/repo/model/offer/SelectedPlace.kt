/*
 * Ties a passenger reference to a coach and place number and moves these three strings through an
 * Android Parcel in a fixed order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SelectedPlace(
        @Json(name = "coachNumber") var coachNumber: String,
        @Json(name = "placeNumber") var placeNumber: String,
        @Json(name = "passengerRef") var passengerRef: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coachNumber)
        dest.writeString(placeNumber)
        dest.writeString(passengerRef)
    }

    class Creator : Parcelable.Creator<SelectedPlace> {
        override fun createFromParcel(parcel: Parcel): SelectedPlace {
            // Reads coachNumber, placeNumber and passengerRef in the order they were written.
            // Every field is non-null, so a stored null makes !! throw NullPointerException.
            return SelectedPlace(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<SelectedPlace?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedPlace> = Creator()
    }
}
