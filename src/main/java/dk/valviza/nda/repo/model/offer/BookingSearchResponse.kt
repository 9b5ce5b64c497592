package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Every field defaults to null, so a response that omits bookings, page or latestSyncDate still
 * builds without error.
 */
@Parcelize
data class BookingSearchResponse
    (

    @od4(name = "latestSyncDate")
    
    var latestSyncDate: OffsetDateTime? = null,

    @od4(name = "bookings")
    var bookings: List<BookingSummaryItem>? = null,

    @od4(name = "page")
    var page: String? = null

) : Parcelable
