/*
 * Enumerates service class levels, each holding the same string as its @Json name; toString
 * returns that string, and the companion converts constants to and from arbitrary values.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ServiceClassType(val value: kotlin.String){

    @Json(name = "BEST")
    BEST("BEST"),
    @Json(name = "HIGH")
    HIGH("HIGH"),
    @Json(name = "STANDARD")
    STANDARD("STANDARD"),
    @Json(name = "BASIC")
    BASIC("BASIC"),
    @Json(name = "ANY_CLASS")
    ANY_CLASS("ANY_CLASS");

    override fun toString(): String = value

    companion object {

        fun encode(data: Any?): kotlin.String? = if (data is ServiceClassType) "$data" else null

        /**
         * Matches the enum itself or any value whose string equals a constant's ignoring case, so
         * "best" gives BEST; null or unknown input gives null.
         */
        fun decode(data: Any?): ServiceClassType? = data?.let {
          val normalizedData = "$it".lowercase()
          entries.firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
