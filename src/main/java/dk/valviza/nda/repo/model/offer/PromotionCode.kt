/*
 * Holds a promotion code and its optional issuer, filled from JSON by Moshi and carried across an
 * Android Parcel as two strings in a fixed order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PromotionCode(
    @Json(name = "code") var code: String,
    @Json(name = "issuer") var issuer: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(issuer)
    }

    companion object CREATOR : Parcelable.Creator<PromotionCode> {
        override fun createFromParcel(parcel: Parcel) = PromotionCode(parcel)
        override fun newArray(size: Int): Array<PromotionCode?> = arrayOfNulls(size)
    }
}
