/*
 * Parcelable Moshi request body for buying a shop offer: the offer token, points and shop offer ID
 * are required, and offerType may stay null.
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseShopOffersRequest (
        @Json(name = "offerToken")
        var offerToken: String,
        @Json(name = "points")
        var points: Int,
        @Json(name = "shopOfferId")
        var shopOfferId: Int,
        @Json(name = "offerType")
        var offerType: OfferType? = null
) : Parcelable
