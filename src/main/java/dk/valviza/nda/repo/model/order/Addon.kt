/*
 * Models an order add-on decoded by Moshi from same-named JSON keys, Parcelable so Android
 * components can pass it along.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is mutable; only bonus may be missing from the JSON, in which case it stays null.
 */
@Parcelize
data class Addon(
    @Json(name = "price") var price: Int,
    @Json(name = "currency") var currency: String,
    @Json(name = "code") var code: String,
    @Json(name = "name") var name: String,
    @Json(name = "servicing") var servicing: String,
    @Json(name = "passengers") var passengers: List<Passenger>,
    @Json(name = "origin") var origin: String,
    @Json(name = "destination") var destination: String,
    @Json(name = "logo") var logo: Logo,
    @Json(name = "train") var train: String,
    @Json(name = "wagonNumber") var wagonNumber: Int,
    @Json(name = "validFrom") var validFrom: OffsetDateTime,
    @Json(name = "validTo") var validTo: OffsetDateTime,
    @Json(name = "seatNumber") var seatNumber: List<String>,
    @Json(name = "bonus") var bonus: Int? = null
) : Parcelable {

    /**
     * Moshi's built-in enum adapter accepts only these four exact strings; any other logo fails
     * decoding rather than falling back to UNKNOWN.
     */
    @JsonClass(generateAdapter = false)
    enum class Logo(val value: String) {
        @Json(name = "DSB") DSB("DSB"),
        @Json(name = "DOT") DOT("DOT"),
        @Json(name = "UDDK") UDDK("UDDK"),
        @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN")
    }
}
