/*
 * Holds the display data for one bonus offer, mapped to JSON by Moshi, and writes every field into
 * a Parcel in a fixed order that createFromParcel reads back. Strings go through writeString,
 * which accepts null, and the two timestamps go through Java serialization.
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class Content(
        @Json(name = "offerType") var offerType: OfferType,
        @Json(name = "topImageUrl") var topImageUrl: String? = null,
        @Json(name = "topText") var topText: String? = null,
        @Json(name = "barcodeUrl") var barcodeUrl: String? = null,
        @Json(name = "bottomText") var bottomText: String? = null,
        @Json(name = "thumbUrl") var thumbUrl: String? = null,
        @Json(name = "description") var description: String? = null,
        @Json(name = "expiryDate") var expiryDate: OffsetDateTime? = null,
        @Json(name = "issueDate") var issueDate: OffsetDateTime? = null,
        @Json(name = "additionalInfo1") var additionalInfo1: String? = null,
        @Json(name = "additionalInfo2") var additionalInfo2: String? = null,
        @Json(name = "additionalInfo3") var additionalInfo3: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The enum is stored by its constant name, so renaming an OfferType constant makes valueOf
        // throw on parcels written with the old name. Because offerType is non-null, a name is
        // always written, so the !! on read holds for parcels made here.
        writeString(offerType.name)
        writeString(topImageUrl)
        writeString(topText)
        writeString(barcodeUrl)
        writeString(bottomText)
        writeString(thumbUrl)
        writeString(description)
        // OffsetDateTime is Serializable, and writeSerializable also accepts null, which
        // readSerializable returns as null for the nullable cast.
        writeSerializable(expiryDate)
        writeSerializable(issueDate)
        writeString(additionalInfo1)
        writeString(additionalInfo2)
        writeString(additionalInfo3)
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Content(
                    OfferType.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readSerializable() as OffsetDateTime?,
                    readSerializable() as OffsetDateTime?,
                    readString(),
                    readString(),
                    readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Content>(size)
    }
}
