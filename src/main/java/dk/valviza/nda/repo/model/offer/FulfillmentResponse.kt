package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * The booking is required, while the summary may be absent and defaults to null.
 */
@Parcelize
data class FulfillmentResponse (
    @od4(name = "booking") var booking: Booking,
    @od4(name = "bookingSummary") var bookingSummary: BookingSummary? = null
): Parcelable
