/*
 * Carries booking search criteria as a Moshi-mapped JSON body that can also pass between Android
 * components as a Parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so a caller sets only the criteria it needs.
 */
@Parcelize
data class BookingSearchRequest
    (

    @Json(name = "bookingCode")
    
    var bookingCode: String? = null,

    @Json(name = "bookingId")
    var bookingId: UUID? = null,

    @Json(name = "externalRef")
    var externalRef: String? = null,

    @Json(name = "parameters")
    var parameters: BookingSearchParameters? = null,

    @Json(name = "purchaseDateRange")
    var purchaseDateRange: DateRange? = null,

    @Json(name = "travelDateRange")
    var travelDateRange: DateRange? = null

) : Parcelable
