package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as SerializedName

/**
 * Describes one passenger's ticket; addOns stays null when none are sent, so callers must handle
 * both null and empty.
 */
@Parcelize
data class PassengerPriceInfo(

    @SerializedName(name = "index")
    var index: Int,

    @SerializedName(name = "passengerType")
    var passengerType: PassengerType,

    @SerializedName(name = "addOns")
    var addOns: List<AddOns>? = null

) : Parcelable {

    /**
     * Each constant's value matches its serialized name, so renaming a constant alone does not
     * change the wire form.
     */
    @JsonModel(generateAdapter = false)
    enum class AddOns(val value: String) {
        @SerializedName(name = "DSB_FIRST")
        DSB_FIRST("DSB_FIRST"),

        @SerializedName(name = "METRO_QUALITY")
        METRO_QUALITY("METRO_QUALITY"),

        @SerializedName(name = "NIGHT_BUS")
        NIGHT_BUS("NIGHT_BUS"),

        @SerializedName(name = "AIRPORT_BUS_AARHUS")
        AIRPORT_BUS_AARHUS("AIRPORT_BUS_AARHUS"),

        @SerializedName(name = "AIRPORT_BUS_BILLUND")
        AIRPORT_BUS_BILLUND("AIRPORT_BUS_BILLUND"),

        @SerializedName(name = "SWEDEN_BORDER")
        SWEDEN_BORDER("SWEDEN_BORDER"),
    }
}
