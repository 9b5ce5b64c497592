/*
 * Groups the input for creating a booking: a required offer selection, with anonymous passenger
 * specifications and a trip that default to null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CreateBookingRequest(
    @Json(name = "offerSelection")
    var offerSelection: OfferSelection,
    
    @Json(name = "anonymousPassengerSpecifications")
    var anonymousPassengerSpecifications: kotlin.collections.List<AnonymousPassengerSpecification>? = null,
    
    @Json(name = "trip")
    var trip: Trip? = null
): Parcelable
