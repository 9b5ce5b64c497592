/*
 * Describes a purchasable product for display: its texts, header colour, icon, policies, ticket
 * type and allowed menu actions. The class is Parcelable for passing between Android components,
 * and its fields and the two nested enums carry Moshi JSON names.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is a nullable var defaulting to null, so the class can be built with no arguments
 * and any field absent from the source stays null.
 */
@Parcelize
data class ProductDescription(
    @Json(name = "code") var code: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "legal") var legal: String? = null,
    @Json(name = "marketing") var marketing: String? = null,
    @Json(name = "headerColorCode") var headerColorCode: String? = null,
    @Json(name = "icon") var icon: String? = null,
    @Json(name = "validityPolicy") var validityPolicy: String? = null,
    @Json(name = "headerText") var headerText: String? = null,
    @Json(name = "tabDescription") var tabDescription: String? = null,
    @Json(name = "tabName") var tabName: String? = null,
    @Json(name = "ticketPolicy") var ticketPolicy: TicketPolicy? = null,
    @Json(name = "menuOptions") var menuOptions: List<MenuOptions>? = null) : Parcelable {

    /**
     * Each constant's JSON name equals its value; UNKNOWN is an ordinary constant chosen only when
     * that exact name appears.
     */
    @JsonClass(generateAdapter = false)
    enum class TicketPolicy(val value: String) {
        @Json(name = "TICKET") TICKET("TICKET"),
        @Json(name = "COMMUTER_CARD") COMMUTER_CARD("COMMUTER_CARD"),
        @Json(name = "SEAT") SEAT("SEAT"),
        @Json(name = "TEN_TRIP_CARD") TEN_TRIP_CARD("TEN_TRIP_CARD"),
        @Json(name = "YOUTH_CARD") YOUTH_CARD("YOUTH_CARD"),
        @Json(name = "PAY_AS_YOU_GO") PAY_AS_YOU_GO("PAY_AS_YOU_GO"),
        @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");
    }

    /**
     * Unlike TicketPolicy, this enum has no UNKNOWN constant.
     */
    @JsonClass(generateAdapter = false)
    enum class MenuOptions(val value: String) {
        @Json(name = "MAP") MAP("MAP"),
        @Json(name = "REFUND") REFUND("REFUND"),
        @Json(name = "RECEIPT") RECEIPT("RECEIPT"),
        @Json(name = "RENEW") RENEW("RENEW"),
        @Json(name = "PUNCH") PUNCH("PUNCH"),
        @Json(name = "SEND") SEND("SEND");
    }
}
