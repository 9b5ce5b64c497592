/*
 * Describes which passenger a price applies to: an index, a PassengerType and optional add-ons,
 * each add-on parsed from its JSON name into the nested enum.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Parcelize
data class PassengerPriceInfo(

    @Json(name = "index")
    var index: Int,

    @Json(name = "passengerType")
    var passengerType: PassengerType,

    @Json(name = "addOns")
    var addOns: List<AddOns>? = null

) : Parcelable {

    @JsonClass(generateAdapter = false)
    enum class AddOns(val value: String) {
        @Json(name = "DSB_FIRST")
        DSB_FIRST("DSB_FIRST"),

        @Json(name = "METRO_QUALITY")
        METRO_QUALITY("METRO_QUALITY"),

        @Json(name = "NIGHT_BUS")
        NIGHT_BUS("NIGHT_BUS"),

        @Json(name = "AIRPORT_BUS_AARHUS")
        AIRPORT_BUS_AARHUS("AIRPORT_BUS_AARHUS"),

        @Json(name = "AIRPORT_BUS_BILLUND")
        AIRPORT_BUS_BILLUND("AIRPORT_BUS_BILLUND"),

        @Json(name = "SWEDEN_BORDER")
        SWEDEN_BORDER("SWEDEN_BORDER"),
    }
}
