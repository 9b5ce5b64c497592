/*
 * Enumerates the kinds of price line a summary can hold, from base and discounted prices to
 * add-ons and discounts. Each constant stores its wire string, toString returns it, and the
 * companion's encode and decode convert between constants and arbitrary values using that string
 * rather than the Kotlin name.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SummarySpecificationType(val value: kotlin.String){

    @Json(name = "BASIC_PRICE")
    BASIC_PRICE("BASIC_PRICE"),
    @Json(name = "NORMAL_PRICE")
    NORMAL_PRICE("NORMAL_PRICE"),
    @Json(name = "DISCOUNTED_PRICE")
    DISCOUNTED_PRICE("DISCOUNTED_PRICE"),
    @Json(name = "INTERMEDIATE_PRICE")
    INTERMEDIATE_PRICE("INTERMEDIATE_PRICE"),
    @Json(name = "GROUP_PRICE")
    GROUP_PRICE("GROUP_PRICE"),
    @Json(name = "FINAL_PRICE")
    FINAL_PRICE("FINAL_PRICE"),
    @Json(name = "DISCOUNT_TIME")
    DISCOUNT_TIME("DISCOUNT_TIME"),
    @Json(name = "DISCOUNT_QUANTITY")
    DISCOUNT_QUANTITY("DISCOUNT_QUANTITY"),
    @Json(name = "DSB_FIRST_ADD_ON")
    DSB_FIRST_ADD_ON("DSB_FIRST_ADD_ON"),
    @Json(name = "METRO_QUALITY_ADD_ON")
    METRO_QUALITY_ADD_ON("METRO_QUALITY_ADD_ON"),
    @Json(name = "NIGHT_BUS_ADD_ON")
    NIGHT_BUS_ADD_ON("NIGHT_BUS_ADD_ON"),
    @Json(name = "AIRPORT_BUS_AARHUS_ADD_ON")
    AIRPORT_BUS_AARHUS_ADD_ON("AIRPORT_BUS_AARHUS_ADD_ON"),
    @Json(name = "AIRPORT_BUS_BILLUND_ADD_ON")
    AIRPORT_BUS_BILLUND_ADD_ON("AIRPORT_BUS_BILLUND_ADD_ON"),
    @Json(name = "SWEDEN_BORDER_ADD_ON")
    SWEDEN_BORDER_ADD_ON("SWEDEN_BORDER_ADD_ON"),
    @Json(name = "DISCOUNT_B2B")
    DISCOUNT_B2_B("DISCOUNT_B2B");

    override fun toString(): String = value

    companion object {

        fun encode(data: Any?): kotlin.String? = if (data is SummarySpecificationType) "$data" else null

        /**
         * Compares against value, not the Kotlin name: "discount_b2b" resolves to DISCOUNT_B2_B,
         * while "DISCOUNT_B2_B" lowercases to "discount_b2_b", matches nothing and gives null.
         */
        fun decode(data: Any?): SummarySpecificationType? = data?.let {
          val normalizedData = "$it".lowercase()
          entries.firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
