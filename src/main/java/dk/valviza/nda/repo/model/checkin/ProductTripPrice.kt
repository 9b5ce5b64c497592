/*
 * Price of one product on one trip, keyed by the trip's UUID, holding an integer price alongside a
 * TripPrice.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class ProductTripPrice(
    @Json(name = "tripId")
    var tripId: UUID,

    @Json(name = "price")
    var price: Int,

    @Json(name = "tripPrice")
    var tripPrice: TripPrice
) : Parcelable
