/*
 * Enumerates the states a charge can be in. Moshi reads and writes each constant by its @Json
 * name, and encode and decode turn constants to and from their value string. Each value equals its
 * constant name, so name and value give the same string.
 */
package dk.valviza.nda.repo.model.order

import java.util.Locale
import com.squareup.moshi.JsonClass
import unnamed.LowercaseHelpers
import com.squareup.moshi.Json

@JsonClass(
    generateAdapter = false
)
enum class ChargeState(val value: String) {

    @Json(name = "CREATED")
    CREATED("CREATED"),

    @Json(name = "AUTHORIZED")
    AUTHORIZED("AUTHORIZED"),

    @Json(name = "SETTLED")
    SETTLED("SETTLED"),

    @Json(name = "FAILED")
    FAILED("FAILED"),

    @Json(name = "CANCELLED")
    CANCELLED("CANCELLED"),

    @Json(name = "PENDING")
    PENDING("PENDING");

    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? {
            if (data is ChargeState) {
                return data.toString()
            }
            return null
        }

        fun decode(data: Any?): ChargeState? {
            // Null input yields null. Otherwise decode returns the first constant equal to data or
            // matching it through LowercaseHelpers, and null if none does.
            if (data == null) {
                return null
            } else {
                val value = data.toString().lowercase(Locale.ROOT)
                return entries.find {
                    data == it || LowercaseHelpers.equalsLowercase(
                        it.toString(),
                        value,
                        Locale.ROOT
                    )
                }
            }
        }
    }
}
