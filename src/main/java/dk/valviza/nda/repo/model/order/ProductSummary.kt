package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import dk.valviza.nda.repo.model.checkin.PaymentChoice
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * Parcelize needs PaymentChoice, Trip, PassengersOnTrip and ProductPrice to be parcelable as well;
 * every field is required.
 */
@Parcelize
data class ProductSummary(
    @JsonName(name = "paymentChoice")
    var paymentChoice: PaymentChoice,
    @JsonName(name = "trips")
    var trips: List<Trip>,
    @JsonName(name = "passengers")
    var passengers: PassengersOnTrip,
    @JsonName(name = "productPrice")
    var productPrice: ProductPrice,
    @JsonName(name = "bonusPoints")
    var bonusPoints: Int
) : Parcelable
