/*
 * Names where a position came from. Each constant carries its JSON string, which toString returns
 * and encode emits only for PositionSource input, giving null for anything else.
 */
package dk.valviza.nda.repo.model.order

import unnamed.EnumLookupHelpers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false) enum class PositionSource(val value: kotlin.String) {
    @Json(name = "GPS") GPS("GPS"),
    @Json(name = "BEACON") BEACON("BEACON"),
    @Json(name = "OTHER") OTHER("OTHER");

    override fun toString(): kotlin.String = value.toString()

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if(data is dk.valviza.nda.repo.model.order.PositionSource) data.toString() else null

        // Returns the first constant that equals the input, or whose string passes
        // EnumLookupHelpers.lowercaseEquals against the input lowercased in Locale.ROOT; null
        // input or no match gives null.
        fun decode(data: kotlin.Any?): dk.valviza.nda.repo.model.order.PositionSource? = if(data != null) entries.firstOrNull {it == data || EnumLookupHelpers.lowercaseEquals(it.toString(), data.toString().lowercase(java.util.Locale.ROOT), java.util.Locale.ROOT)} else null
    }
}
