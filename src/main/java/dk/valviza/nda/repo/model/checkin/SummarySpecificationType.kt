/*
 * Enumerates the price, discount and add-on categories a summary entry can carry, each backed by a
 * string equal to its JSON name. Moshi maps constants through the @Json names, while encode and
 * decode convert to and from strings by hand; both rely on toString returning value.
 */
package dk.valviza.nda.repo.model.checkin

import java.util.Locale
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = false)
enum class SummarySpecificationType(val value: String) {
	@Json(name = "STANDARD_PRICE")
	STANDARD_PRICE("STANDARD_PRICE"),

	@Json(name = "BASIC_PRICE")
	BASIC_PRICE("BASIC_PRICE"),

	@Json(name = "NORMAL_PRICE")
	NORMAL_PRICE("NORMAL_PRICE"),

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

	@Json(name = "SWEDEN_BORDER_ADD_ON")
	SWEDEN_BORDER_ADD_ON("SWEDEN_BORDER_ADD_ON"),

	@Json(name = "METRO_QUALITY_ADD_ON")
	METRO_QUALITY_ADD_ON("METRO_QUALITY_ADD_ON"),

	@Json(name = "AIRPORT_BUS_AARHUS_ADD_ON")
	AIRPORT_BUS_AARHUS_ADD_ON("AIRPORT_BUS_AARHUS_ADD_ON"),

	@Json(name = "AIRPORT_BUS_BILLUND_ADD_ON")
	AIRPORT_BUS_BILLUND_ADD_ON("AIRPORT_BUS_BILLUND_ADD_ON"),

	@Json(name = "NIGHT_BUS_ADD_ON")
	NIGHT_BUS_ADD_ON("NIGHT_BUS_ADD_ON"),

	@Json(name = "DSB_FIRST_ADD_ON")
	DSB_FIRST_ADD_ON("DSB_FIRST_ADD_ON"),

	@Json(name = "DISCOUNTED_PRICE")
	DISCOUNTED_PRICE("DISCOUNTED_PRICE"),

	/**
	 * The constant name differs from its value here, so string lookups must go through value, not
	 * name.
	 */
	@Json(name = "DISCOUNT_B2B")
	DISCOUNT_B2_B("DISCOUNT_B2B");

	companion object {

		/**
		 * For example, DISCOUNT_B2_B encodes to "DISCOUNT_B2B"; null or any non-entry input gives
		 * null.
		 */
		fun encode(data: kotlin.Any?): kotlin.String? {
			if (data !is SummarySpecificationType)
				return null
			return data.toString()
		}

		/**
		 * For example, "discount_b2b" matches DISCOUNT_B2_B through its value, while an unknown
		 * string gives null and the first match wins.
		 */
		fun decode(data: kotlin.Any?): SummarySpecificationType? {
			if (data == null)
				return null
			// Matches the entry itself or its value, ignoring case
			val sanitizedValue = data.toString().lowercase(Locale.ROOT)
			return entries.firstOrNull { data == it || sanitizedValue == it.toString().lowercase(Locale.ROOT) }
		}
	}

	/**
	 * Returning value instead of name is what makes encode and the case-insensitive match in
	 * decode work.
	 */
	override fun toString(): String = value
}
