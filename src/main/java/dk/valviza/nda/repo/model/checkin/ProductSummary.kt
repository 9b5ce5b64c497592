/*
 * Parcelable summary of one check-in product that joins the payment choice, trips, passengers and
 * price with an integer bonus point count, each field mapped to JSON by name.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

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
