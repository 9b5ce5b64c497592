/*
 * Enumerates three offer status categories; Moshi maps them by their @Json names, while the
 * companion's encode and decode convert to and from text.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OfferStatusCategory(val value: String) {
    @Json(name = "SELLABLE")
    SELLABLE("SELLABLE"),
    @Json(name = "NOT_SELLABLE")
    NOT_SELLABLE("NOT_SELLABLE"),
    @Json(name = "ERROR")
    ERROR("ERROR");

    override fun toString() = when(this) {
        SELLABLE -> "SELLABLE"
        NOT_SELLABLE -> "NOT_SELLABLE"
        ERROR -> "ERROR"
    }

    companion object {
        fun encode(data: Any?): String? = if (data is OfferStatusCategory) "$data" else null

        /**
         * Matching ignores case, so "Sellable" and "ERROR" both map to a constant; null or any
         * unknown text yields null instead of throwing.
         */
        fun decode(data: Any?): OfferStatusCategory? = when (data?.toString()?.lowercase()) {
            "sellable" -> SELLABLE
            "not_sellable" -> NOT_SELLABLE
            "error" -> ERROR
            else -> null
        }
    }
}
