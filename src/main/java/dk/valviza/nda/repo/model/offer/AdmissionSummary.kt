/*
 * Holds one admission's price, price breakdown, products, passenger types and reservation data as
 * Moshi maps it from JSON, and can be passed between Android components as a Parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so JSON missing any key still builds an instance.
 */
@Parcelize
data class AdmissionSummary(
    @Json(name = "price") var price: Price? = null,
    @Json(name = "priceDetails") var priceDetails: PriceDetails? = null,
    @Json(name = "products") var products: List<ProductDetail>? = null,
    @Json(name = "passengerTypes") var passengerTypes: List<AppliedPassengerType>? = null,
    @Json(name = "isReservationRequired") var isReservationRequired: Boolean? = null,
    @Json(name = "reservationRefs") var reservationRefs: List<BookingPartReference>? = null,
) : Parcelable
