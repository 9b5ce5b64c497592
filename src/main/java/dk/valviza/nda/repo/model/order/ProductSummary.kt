/*
 * Bundles a payment choice, trips, passengers, price and bonus points into one record that Moshi
 * maps to JSON and Android can pass as a Parcelable.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import dk.valviza.nda.repo.model.checkin.PaymentChoice
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * No field has a default or is nullable, so all five must be supplied when it is built.
 */
@Parcelize
data class ProductSummary(
    @Json(name = "paymentChoice")
    var paymentChoice: PaymentChoice,
    @Json(name = "trips")
    var trips: List<Trip>,
    @Json(name = "passengers")
    var passengers: PassengersOnTrip,
    @Json(name = "productPrice")
    var productPrice: ProductPrice,
    @Json(name = "bonusPoints")
    var bonusPoints: Int
) : Parcelable
