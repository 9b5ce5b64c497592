/*
 * Enum of three exchangeability states whose wire string, JSON name and constant name are
 * identical; encode turns an instance into that string and decode maps any value back
 * case-insensitively, yielding null for null or unrecognized input.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Values: YES,NO,WITH_CONDITION
 */

@JsonClass(generateAdapter = false)
enum class ExchangeableType(val value: String) {

    @Json(name = "YES") YES("YES"),
    @Json(name = "NO") NO("NO"),
    @Json(name = "WITH_CONDITION") WITH_CONDITION("WITH_CONDITION");

    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ExchangeableType) "$data" else null

        // Matches the same instance or the case-insensitive string form
        fun decode(data: kotlin.Any?): ExchangeableType? = data?.let {
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            val normalizedData = "$it".lowercase(Locale.ROOT)
            entries.firstOrNull { value -> it == value || normalizedData == "$value".lowercase(Locale.ROOT) }
        }
    }
}
