/*
 * Pairs the resulting booking with an optional booking summary, both read from same-named JSON
 * keys and parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CreateBookingResponse(
    @Json(name = "booking")
    var booking: Booking,
    
    @Json(name = "bookingSummary")
    var bookingSummary: BookingSummary? = null
): Parcelable
