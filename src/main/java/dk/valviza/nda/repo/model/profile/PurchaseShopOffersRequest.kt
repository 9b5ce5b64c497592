/*
 * Carries a shop offer purchase: token, points, offer id and an optional offer type, named for
 * JSON by Moshi and passed through Parcels. The optional type is written as a presence flag
 * followed by its name, and createFromParcel reads the fields back in that order.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PurchaseShopOffersRequest(
    @Json(name = "offerToken") var offerToken: String,
    @Json(name = "points") var points: Int,
    @Json(name = "shopOfferId") var shopOfferId: Int,
    @Json(name = "offerType") var offerType: OfferType? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            with(parcel) {
                writeString(offerToken)
                writeInt(points)
                writeInt(shopOfferId)
                // A 0/1 marker comes before the optional type so the reader knows whether a string
                // follows, and a null type writes only the 0.
                if (offerType == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(offerType?.name)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseShopOffersRequest> = object : Parcelable.Creator<PurchaseShopOffersRequest> {
            override fun createFromParcel(parcel: Parcel): PurchaseShopOffersRequest {
                // A null token in the parcel fails with a NullPointerException, because the token
                // field cannot be null.
                return PurchaseShopOffersRequest(
                    offerToken = parcel.readString()!!,
                    points = parcel.readInt(),
                    shopOfferId = parcel.readInt(),
                    offerType = if(parcel.readInt() == 0) {
                        null
                    }else {
                        // valueOf expects the constant name written above, and an unknown name
                        // throws IllegalArgumentException.
                        OfferType.valueOf(parcel.readString()!!)
                    }
                )
            }

            override fun newArray(size: Int): Array<PurchaseShopOffersRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
