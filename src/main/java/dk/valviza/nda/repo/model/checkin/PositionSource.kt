/*
 * Enumerates where a position reading came from, with each constant written to JSON under its own
 * name, plus helpers that turn arbitrary values into constants and back.
 */
package dk.valviza.nda.repo.model.checkin

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

  /**
      * Values: GPS,BEACON,APPLICATION,UNAVAILABLE,OTHER
  */

@JsonClass(generateAdapter = false)
enum class PositionSource (val value: String) {
    @Json(name = "GPS")
    GPS("GPS"),

    @Json(name = "BEACON")
    BEACON("BEACON"),

    @Json(name = "APPLICATION")
    APPLICATION("APPLICATION"),

    @Json(name = "UNAVAILABLE")
    UNAVAILABLE("UNAVAILABLE"),

    @Json(name = "OTHER")
    OTHER("OTHER");

    override fun toString(): String = value

    companion object {
        fun decode(data: Any?): PositionSource? =
            if (data != null) {
                val normalized = data.toString().lowercase(Locale.ROOT)
                // Any object is matched through its toString text without regard to case, so the
                // string "beacon" yields BEACON while text matching no constant yields null.
                entries.firstOrNull { enum -> data == enum || enum.toString().lowercase(Locale.ROOT) == normalized }

            } else {
                null
            }

        fun encode(data: Any?): String? =
            when (data) {
                is PositionSource -> data.toString()
                else -> null
            }
    }
}
