/*
 * Holds one add-on product as read from JSON. @Parcelize generates the parcel code from the
 * constructor properties, so adding or reordering a property changes the parcel layout.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only relatedProductIds is nullable and defaults to null; every other property must be supplied.
 */
@Parcelize
data class AddonProduct(
    @Json(name = "searchProductCode") var searchProductCode: String,
    @Json(name = "name") var name: String,
    @Json(name = "code") var code: String,
    @Json(name = "price") var price: Int,
    @Json(name = "currency") var currency: String,
    @Json(name = "count") var count: Int,
    @Json(name = "availableCount") var availableCount: Int,
    @Json(name = "invalidTripIds") var invalidTripIds: List<String>,
    @Json(name = "soldOut") var soldOut: Boolean,
    @Json(name = "relatedProductIds") var relatedProductIds: List<String>? = null,
) : Parcelable
