/*
 * Three flexibility levels whose value, constant name and @Json name coincide; toString exposes
 * the value, encode accepts only Flexibility instances and decode resolves any value by its
 * lowercased string form.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Values: FULL_FLEXIBLE,SEMI_FLEXIBLE,NON_FLEXIBLE
 */

@JsonClass(generateAdapter = false)
enum class Flexibility(val value: String) {

    @Json(name = "FULL_FLEXIBLE") FULL_FLEXIBLE("FULL_FLEXIBLE"),
    @Json(name = "SEMI_FLEXIBLE") SEMI_FLEXIBLE("SEMI_FLEXIBLE"),
    @Json(name = "NON_FLEXIBLE") NON_FLEXIBLE("NON_FLEXIBLE");

    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is Flexibility) "$data" else null

        // Matches the same instance or the case-insensitive string form
        fun decode(data: kotlin.Any?): Flexibility? = data?.let {
            // Input is stringified first, so "semi_flexible" or any object whose toString reads
            // that way resolves to SEMI_FLEXIBLE.
            val normalizedData = "$it".lowercase(Locale.ROOT)
            entries.firstOrNull { value -> it == value || normalizedData == "$value".lowercase(Locale.ROOT) }
        }
    }
}
