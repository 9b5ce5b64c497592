/*
 * Pairs a trip id with a plain integer price and that trip's price details, mapped by Moshi and
 * parcelable.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ProductTripPrice(
    @Json(name = "tripId")
    var tripId: UUID,
    @Json(name = "price")
    var price: Int,
    @Json(name = "tripPrice")
    var tripPrice: TripPrice
) : Parcelable
