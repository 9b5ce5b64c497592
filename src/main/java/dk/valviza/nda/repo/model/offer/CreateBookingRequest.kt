package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Only offerSelection is required; passenger specifications and trip default to null.
 */
@Parcelize
data class CreateBookingRequest(
    @od4(name = "offerSelection")
    var offerSelection: OfferSelection,
    
    @od4(name = "anonymousPassengerSpecifications")
    var anonymousPassengerSpecifications: kotlin.collections.List<AnonymousPassengerSpecification>? = null,
    
    @od4(name = "trip")
    var trip: Trip? = null
): Parcelable
