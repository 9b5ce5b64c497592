/*
 * Links an ancillary id to passenger references and moves both through a Parcel. The id string is
 * written first, then the string list, and they are read back in the same order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AncillarySelection(
    @Json(name = "ancillaryId")
    var ancillaryId: String,
    @Json(name = "passengerRefs")
    var passengerRefs: List<String>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(ancillaryId)
        // writeStringList matches createStringArrayList on the read side.
        writeStringList(passengerRefs)
    }

    class Creator : Parcelable.Creator<AncillarySelection> {
        /**
         * Both fields are non-null, so a null read from the parcel throws NullPointerException at
         * the !! call.
         */
        override fun createFromParcel(source: Parcel): AncillarySelection = AncillarySelection(
            source.readString()!!,
            source.createStringArrayList()!!
            )

        override fun newArray(size: Int): Array<AncillarySelection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AncillarySelection> = Creator()
    }
}
