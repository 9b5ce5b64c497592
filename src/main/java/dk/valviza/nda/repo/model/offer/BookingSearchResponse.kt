/*
 * Holds booking search results with a latest sync timestamp and page value, read by Moshi.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * All fields may be null, so readers must handle missing bookings.
 */
@Parcelize
data class BookingSearchResponse
    (

    @Json(name = "latestSyncDate")
    
    var latestSyncDate: OffsetDateTime? = null,

    @Json(name = "bookings")
    var bookings: List<BookingSummaryItem>? = null,

    @Json(name = "page")
    var page: String? = null

) : Parcelable
