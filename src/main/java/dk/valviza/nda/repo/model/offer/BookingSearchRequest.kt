package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

@Parcelize
data class BookingSearchRequest
    (

    @od4(name = "bookingCode")
    
    var bookingCode: String? = null,

    @od4(name = "bookingId")
    var bookingId: UUID? = null,

    @od4(name = "externalRef")
    var externalRef: String? = null,

    @od4(name = "parameters")
    var parameters: BookingSearchParameters? = null,

    @od4(name = "purchaseDateRange")
    var purchaseDateRange: DateRange? = null,

    @od4(name = "travelDateRange")
    var travelDateRange: DateRange? = null

) : Parcelable
