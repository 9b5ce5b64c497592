/*
 * Lists the reduction codes a passenger can carry, each serialized under the same string it holds
 * as value. Moshi maps JSON strings to entries by the Json names, while decode and encode offer a
 * looser manual conversion that also accepts entries and odd casing.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PassengerReductionType(val value: String) {
    @Json(name = "PRT_WITH_DISABILITY")
    PRT_WITH_DISABILITY("PRT_WITH_DISABILITY"),

    @Json(name = "PRT_EARLY_RETIRED")
    PRT_EARLY_RETIRED("PRT_EARLY_RETIRED"),

    @Json(name = "PRT_FIP")
    PRT_FIP("PRT_FIP"),

    @Json(name = "PRT_STUDENT")
    PRT_STUDENT("PRT_STUDENT"),

    @Json(name = "PRT_YOUTH_CARD")
    PRT_YOUTH_CARD("PRT_YOUTH_CARD"),

    @Json(name = "PRT_COMMUTER_CARD")
    PRT_COMMUTER_CARD("PRT_COMMUTER_CARD"),

    @Json(name = "PRT_FREE_AC_STATUS")
    PRT_FREE_AC_STATUS("PRT_FREE_AC_STATUS"),

    @Json(name = "PRT_FREE_AC_SERVICE")
    PRT_FREE_AC_SERVICE("PRT_FREE_AC_SERVICE");

    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Matches case-insensitively on the string form, so "prt_student" or "Prt_Student" both
         * give PRT_STUDENT; an entry passed in is returned as is, and null or unknown text gives
         * null.
         */
        fun decode(data: Any?): PassengerReductionType? {
            if (data == null) return null
            val normalizedData = data.toString().lowercase()
            return PassengerReductionType.values().find { data == it || it.toString().lowercase() == normalizedData }
        }

        fun encode(data: Any?): String? {
            if (data !is PassengerReductionType) return null
            return data.toString()
        }
    }
}
