package dk.valviza.nda.repo.model.order

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class PassengerType(val value: String) {
    @Json(name = "ADULT")
    ADULT("ADULT"),

    @Json(name = "CHILD")
    CHILD("CHILD"),

    @Json(name = "CHILD_12_15")
    CHILD_12_15("CHILD_12_15"),

    @Json(name = "YOUNG")
    YOUNG("YOUNG"),

    @Json(name = "HANDICAP")
    HANDICAP("HANDICAP"),

    @Json(name = "SENIOR")
    SENIOR("SENIOR"),

    @Json(name = "BICYCLE")
    BICYCLE("BICYCLE"),

    @Json(name = "DOG")
    DOG("DOG");

    /**
     * Returning value keeps string templates, encode and decode in step with the serialized names.
     */
    override fun toString(): String = value

    companion object {
        /** Returns the serialized form of [data] if it is a [PassengerType], else null. */
        fun encode(data: Any?): String? = if (data is PassengerType) "$data" else null

        /** Finds the entry that is [data] itself or whose value matches its text, ignoring case. */
        fun decode(data: Any?): PassengerType? = data?.let {
            // Lowercasing with Locale.ROOT keeps matching stable under locales with unusual case
            // rules, so "adult" and "ADULT" both give ADULT.
            val normalizedData = "$it".lowercase(Locale.ROOT)
            // Unknown text or null input yields null rather than an exception.
            entries.firstOrNull { type ->
                it == type || "$type".lowercase(Locale.ROOT) == normalizedData
            }
        }
    }
}
