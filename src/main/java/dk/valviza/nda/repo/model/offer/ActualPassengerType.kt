/*
 * Lists passenger and item categories whose JSON names, stored value and toString output are all
 * the constant's own name. Because of this, decode and encode can map between constants and plain
 * strings without a lookup table.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ActualPassengerType(val value: String) {
    @Json(name = "DOG") DOG("DOG"),
    @Json(name = "PET") PET("PET"),
    @Json(name = "LUGGAGE") LUGGAGE("LUGGAGE"),
    @Json(name = "PRM") PRM("PRM"),
    @Json(name = "BICYCLE") BICYCLE("BICYCLE"),
    @Json(name = "PRAM") PRAM("PRAM"),
    @Json(name = "COMPANION_DOG") COMPANION_DOG("COMPANION_DOG"),
    @Json(name = "CAR") CAR("CAR"),
    @Json(name = "MOTORCYCLE") MOTORCYCLE("MOTORCYCLE"),
    @Json(name = "TRAILER") TRAILER("TRAILER"),
    @Json(name = "FAMILY_CHILD") FAMILY_CHILD("FAMILY_CHILD"),
    @Json(name = "WHEELCHAIR") WHEELCHAIR("WHEELCHAIR"),
    @Json(name = "PERSON") PERSON("PERSON"),
    @Json(name = "YOUNG_CHILD") YOUNG_CHILD("YOUNG_CHILD"),
    @Json(name = "CHILD") CHILD("CHILD"),
    @Json(name = "YOUTH") YOUTH("YOUTH"),
    @Json(name = "ADULT") ADULT("ADULT"),
    @Json(name = "SENIOR") SENIOR("SENIOR");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Null gives null. An enum constant matches itself by identity. Any other input is matched
         * by its string, ignoring case: "dog" and "Dog" both give DOG, while an unknown string
         * such as "CAT" gives null.
         */
        fun decode(data: Any?): ActualPassengerType? {
            return if (data == null) {
                null
            } else {
                val dataLower = data.toString().lowercase()
                values().find {
                    it == data || it.toString().lowercase() == dataLower
                }
            }
        }

        /**
         * Anything that is not a constant encodes to null, even the matching string: "PET" gives
         * null, while PET gives "PET".
         */
        fun encode(data: Any?): String? = (data as? ActualPassengerType)?.toString()
    }
}
