/*
 * Holds a reference number, social security number and line number that Moshi maps to the named
 * JSON keys. It also flattens them into an Android Parcel so the object can be passed between
 * components and rebuilt.
 */
package dk.valviza.nda.repo.model.compensation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TravelTimeGuaranteeCreateRequest constructor(
        @Json(name = "referenceNumber")
        var referenceNumber: String,
        @Json(name = "socialSecurityNumber")
        var socialSecurityNumber: String,
        @Json(name = "lineNumber")
        var lineNumber: Int
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(referenceNumber)
        dest.writeString(socialSecurityNumber)
        dest.writeInt(lineNumber)
    }

    companion object CREATOR : Parcelable.Creator<TravelTimeGuaranteeCreateRequest> {
        /**
         * Fields are read in exactly the order writeToParcel wrote them, so swapping the two
         * strings would silently exchange their values; a null string throws on !!.
         */
        override fun createFromParcel(source: Parcel)
                = TravelTimeGuaranteeCreateRequest(
                source.readString()!!,
                source.readString()!!,
                source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<TravelTimeGuaranteeCreateRequest?>(size)
    }

}
