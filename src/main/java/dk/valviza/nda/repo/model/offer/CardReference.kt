/*
 * Carries a card's travel account type with an optional code, number and issuer, and passes them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order: the type first as its constant name, then the three strings.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CardReference(
        @Json(name = "type") var type: TravelAccountType,
        @Json(name = "code") var code: String? = null,
        @Json(name = "number") var number: String? = null,
        @Json(name = "issuer") var issuer: String? = null
) : Parcelable {
    /**
     * Reading fails if the stored type is null or names no TravelAccountType constant.
     */
    constructor(parcel: Parcel) : this(
    TravelAccountType.valueOf(parcel.readString()!!),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(code)
        parcel.writeString(number)
        parcel.writeString(issuer)
    }

    companion object CREATOR : Parcelable.Creator<CardReference> {
        override fun createFromParcel(parcel: Parcel): CardReference {
            return CardReference(parcel)
        }

        override fun newArray(size: Int): Array<CardReference?> {
            return arrayOfNulls(size)
        }
    }
}
