/*
 * Holds one shop offer as Moshi reads it from JSON, with each property mapped to the key in its
 * @Json annotation, and lets it pass between Android components as a Parcelable. A Parcel stores
 * no field names, so writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order with the same types. The last four properties are the only nullable ones.
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class ShopOffer(
    @Json(name = "id")
    var id: Int,
    @Json(name = "offerType")
    var offerType: OfferType,
    @Json(name = "thumbUrl")
    var thumbUrl: String,
    @Json(name = "url")
    var url: String,
    @Json(name = "description")
    var description: String,
    @Json(name = "expiryDate")
    var expiryDate: OffsetDateTime,
    @Json(name = "retailPrice")
    var retailPrice: Int,
    @Json(name = "offerToken")
    var offerToken: String,
    @Json(name = "productDescription")
    var productDescription: String? = null,
    @Json(name = "additionalInfo1")
    var additionalInfo1: String? = null,
    @Json(name = "additionalInfo2")
    var additionalInfo2: String? = null,
    @Json(name = "additionalInfo3")
    var additionalInfo3: String? = null
) : Parcelable {
    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ShopOffer> {
                // Reads values back in exactly the order writeToParcel wrote them. The !! calls
                // throw a NullPointerException if a required string comes back null.
                // OfferType.valueOf throws an IllegalArgumentException if the stored name matches
                // no constant.
                override fun createFromParcel(parcel: Parcel) =
                    ShopOffer(
                        id = parcel.readInt(),
                        offerType = OfferType.valueOf(parcel.readString()!!),
                        thumbUrl = parcel.readString()!!,
                        url = parcel.readString()!!,
                        description = parcel.readString()!!,
                        expiryDate = parcel.readSerializable() as OffsetDateTime,
                        retailPrice = parcel.readInt(),
                        offerToken = parcel.readString()!!,
                        productDescription = parcel.readString(),
                        additionalInfo1 = parcel.readString(),
                        additionalInfo2 = parcel.readString(),
                        additionalInfo3 = parcel.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<ShopOffer>(size)
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The offer type is stored by its constant name, which the reader turns back with
        // OfferType.valueOf.
        dest.writeString(offerType.name)
        dest.writeString(thumbUrl)
        dest.writeString(url)
        dest.writeString(description)
        // OffsetDateTime goes through Java serialization rather than a primitive write, and the
        // reader casts it back.
        dest.writeSerializable(expiryDate)
        dest.writeInt(retailPrice)
        dest.writeString(offerToken)
        // These four may be null; writeString records the null, so readString returns null for
        // them on the way back.
        dest.writeString(productDescription)
        dest.writeString(additionalInfo1)
        dest.writeString(additionalInfo2)
        dest.writeString(additionalInfo3)
    }

}
