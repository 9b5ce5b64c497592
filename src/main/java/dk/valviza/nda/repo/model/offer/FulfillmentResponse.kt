/*
 * Wraps a required Booking and an optional BookingSummary that defaults to null, with Parcelize
 * generating its Parcelable code.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class FulfillmentResponse (
    @Json(name = "booking") var booking: Booking,
    @Json(name = "bookingSummary") var bookingSummary: BookingSummary? = null
): Parcelable
