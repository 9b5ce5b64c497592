/*
 * Carries a product's total price, its status and the price of each trip it covers.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Unlike ProductDescription, all three properties are non-null with no defaults, so each must be
 * given.
 */
@Parcelize
data class ProductPrice(@Json(name = "totalPrice") var totalPrice: Int, @Json(name = "status") var status: ProductPriceStatus, @Json(name = "productTripPrices") var productTripPrices: List<ProductTripPrice>) : Parcelable
