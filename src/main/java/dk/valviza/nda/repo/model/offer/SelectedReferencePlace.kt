/*
 * Holds a coach and place number pair and moves the two strings through an Android Parcel, with
 * the same layout as SelectedPlace but without a passenger reference.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SelectedReferencePlace(
        @Json(name = "coachNumber") var coachNumber: String,
        @Json(name = "placeNumber") var placeNumber: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coachNumber)
        dest.writeString(placeNumber)
    }

    class Creator : Parcelable.Creator<SelectedReferencePlace> {
        override fun createFromParcel(parcel: Parcel): SelectedReferencePlace {
            // Both strings come back in write order, coachNumber then placeNumber, and !! throws
            // NullPointerException if either was stored as null.
            return SelectedReferencePlace(parcel.readString()!!, parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel to fill.
         */
        override fun newArray(i: Int): Array<SelectedReferencePlace?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedReferencePlace> = Creator()
    }
}
