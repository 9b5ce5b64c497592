/*
 * Maps offer-type wire strings to enum constants for Moshi and converts between those constants
 * and arbitrary values through decode and encode.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OfferType(val value: String) {

    @Json(name = "OT_CHECKIN") OT_CHECKIN(value = "OT_CHECKIN"),
    @Json(name = "OT_SINGLE") OT_SINGLE(value = "OT_SINGLE"),
    @Json(name = "OT_ORANGE") OT_ORANGE(value = "OT_ORANGE"),
    @Json(name = "OT_ORANGEFRI") OT_ORANGEFRI(value = "OT_ORANGEFRI"),
    @Json(name = "OT_NOADMISSION") OT_NOADMISSION(value = "OT_NOADMISSION"),
    @Json(name = "OT_CHILDGUIDE") OT_CHILDGUIDE(value = "OT_CHILDGUIDE");

    override fun toString(): String = value

    companion object {

        /**
         * Returns null for null input. Otherwise it matches either the same enum instance or a
         * case-insensitive comparison of toString output. For example, "ot_single" yields
         * OT_SINGLE and an unknown string yields null.
         */
        fun decode(data: Any?): OfferType? {
            return if (data == null)
                null
            else
                data
                .toString()
                .lowercase()
                .let { source ->
                    values().find { type ->
                        type == data || (type.toString().lowercase() == source)
                    }
                }
        }

        /**
         * Returns the wire string only for OfferType instances, and null for anything else,
         * including plain strings.
         */
        fun encode(data: Any?): String? {
            return if (data is OfferType)
                data.value
            else
                null
        }
    }

}
