package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * price is a bare Int with no unit; tripId names its trip.
 */
@Parcelize
data class ProductTripPrice(
    @JsonName(name = "tripId")
    var tripId: UUID,
    @JsonName(name = "price")
    var price: Int,
    @JsonName(name = "tripPrice")
    var tripPrice: TripPrice
) : Parcelable
