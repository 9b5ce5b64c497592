/*
 * Lists after-sale condition kinds by their JSON strings, with helpers that convert loosely typed
 * values to and from them.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class AfterSaleConditionType(val value: String) {
    @Json(name = "REFUND") REFUND("REFUND");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Matches the instance itself or its value ignoring case, so "refund" gives REFUND; null
         * or unknown input gives null.
         */
        fun decode(data: Any?): AfterSaleConditionType? {
            data ?: return null
            val decoded = data.toString().lowercase(Locale.ROOT)
            return entries.firstOrNull { data == it || it.toString().lowercase(Locale.ROOT) == decoded }
        }

        fun encode(data: Any?): String? {
            return (data as? AfterSaleConditionType)?.toString()
        }
    }
}
