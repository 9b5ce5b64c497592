/*
 * Lists the payment methods a link can offer, each tied to its lowercase wire string. The encode
 * and decode helpers convert between the constants and those strings.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ByLinkPaymentType(val value: String) {
	@Json(name = "card")
	CARD("card"),

	@Json(name = "vipps_epayment")
	VIPPS_EPAYMENT("vipps_epayment"),

	@Json(name = "vipps_recurring")
	VIPPS_RECURRING("vipps_recurring"),

	@Json(name = "applepay")
	APPLEPAY("applepay");

	override fun toString(): String = value

	companion object {
		fun encode(value: Any?): String? = if (value is ByLinkPaymentType) "$value" else null

		/**
		 * Lowercasing lets the constant name match as well: "VIPPS_EPAYMENT" becomes
		 * "vipps_epayment" and matches, while null input gives null.
		 */
		fun decode(value: Any?): ByLinkPaymentType? = value?.let {
			val realValue = value.toString().lowercase()
			ByLinkPaymentType.values().firstOrNull { it.toString().lowercase() == realValue || it == value }
		}
	}
}
