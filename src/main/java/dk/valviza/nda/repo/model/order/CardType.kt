/*
 * Lists card brands with their wire codes. Moshi maps each constant to its @Json name, while
 * encode and decode convert between constants and strings through the value code that toString
 * returns.
 */
package dk.valviza.nda.repo.model.order

import java.util.Locale
import com.squareup.moshi.JsonClass
import unnamed.LowercaseHelpers
import com.squareup.moshi.Json

@JsonClass(
    generateAdapter = false
)
enum class CardType(val value: String) {

    @Json(name = "VISA")
    VISA("VISA"),

    @Json(name = "V-DK")
    V_DK("V-DK"),

    @Json(name = "DK")
    DK("DK"),

    @Json(name = "ELEC")
    ELEC("ELEC"),

    @Json(name = "MC")
    MC("MC"),

    @Json(name = "MTRO")
    MTRO("MTRO"),

    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? {
            if (data is CardType) {
                return data.toString()
            }
            return null
        }

        fun decode(data: Any?): CardType? {
            if (data == null) {
                return null
            } else {
                val value = data.toString().lowercase(Locale.ROOT)
                // Returns the first constant that equals data itself or passes the
                // LowercaseHelpers check against the lowercased input text. Null input, or no
                // match, gives null.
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
