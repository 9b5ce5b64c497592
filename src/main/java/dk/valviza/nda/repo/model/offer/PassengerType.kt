/*
 * Enumerates passenger categories whose JSON names and value strings are identical, so toString,
 * Moshi output and encode all yield the same text.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The type of a passenger
 */
@JsonClass(generateAdapter = false)
enum class PassengerType(val value: String) {
    @Json(name = "PT_CHILD")
    PT_CHILD("PT_CHILD"),

    @Json(name = "PT_ACCOMPANYING_CHILD")
    PT_ACCOMPANYING_CHILD("PT_ACCOMPANYING_CHILD"),

    @Json(name = "PT_YOUNG")
    PT_YOUNG("PT_YOUNG"),

    @Json(name = "PT_ADULT")
    PT_ADULT("PT_ADULT"),

    @Json(name = "PT_SENIOR")
    PT_SENIOR("PT_SENIOR"),

    @Json(name = "PT_ANIMAL")
    PT_ANIMAL("PT_ANIMAL"),

    @Json(name = "PT_SERVICE_ANIMAL")
    PT_SERVICE_ANIMAL("PT_SERVICE_ANIMAL");

    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Lowercases both sides before comparing, so "pt_adult" returns PT_ADULT; null input or
         * text matching no entry returns null rather than throwing.
         */
        fun decode(data: Any?): PassengerType? {
            if (data == null) return null
            val normalizedData = data.toString().lowercase()
            return PassengerType.values().find { data == it || it.toString().lowercase() == normalizedData }
        }

        /**
         * Anything that is not a PassengerType, including null, encodes to null.
         */
        fun encode(data: Any?): String? {
            if (data !is PassengerType) return null
            return data.toString()
        }
    }
}
