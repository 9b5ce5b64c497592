/*
 * Holds a card's key, type and masked number as parsed by Moshi from the JSON names shown. It is
 * Parcelable so it can pass between Android components, which needs createFromParcel to read the
 * fields in the order writeToParcel writes them.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Card(

    @Json(name = "key")
    var key: String,

    @Json(name = "type")
    var type: String,

    @Json(name = "maskedNumber")
    var maskedNumber: String,


    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()
    }

    class Creator : Parcelable.Creator<Card> {
        /**
         * The three strings come back in write order; the !! holds for parcels written by this
         * class, since every field is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = Card(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Card>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(type)
        dest.writeString(maskedNumber)

    }
}
