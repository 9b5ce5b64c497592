/*
 * Lists the payment methods a business can use and converts them to and from their string values,
 * which match their JSON names. decode accepts either a constant or a string of any case.
 */
package dk.valviza.nda.repo.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BusinessPaymentMethod(val value: String) {
    @Json(name = "INVOICE") INVOICE("INVOICE"),
    @Json(name = "CARD") CARD("CARD"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is BusinessPaymentMethod) data.toString() else null
        }

        fun decode(data: Any?): BusinessPaymentMethod? {
            if (data == null) {
                return null
            }

            // Matching ignores case, so "card" or "Card" gives CARD; input matching nothing, such
            // as "cash", gives null rather than UNKNOWN.
            val dataAsString = data.toString().lowercase()
            for (method in entries) {
                if (data == method) return method
                if (method.toString().equals(dataAsString, true)) return method
            }

            return null
        }
    }
}
