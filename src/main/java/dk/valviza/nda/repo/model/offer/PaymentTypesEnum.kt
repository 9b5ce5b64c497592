/*
 * Lists payment type codes, each carrying its JSON string as value, which toString returns; Moshi
 * maps JSON through the @Json names, and decode and encode convert loose values through that same
 * string.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentTypesEnum(val value: String) {

	@Json(name = "card")
	CARD("card"),

	@Json(name = "vipps_epayment")
	VIPPS_EPAYMENT("vipps_epayment"),

	@Json(name = "vipps_recurring")
	VIPPS_RECURRING("vipps_recurring"),

	@Json(name = "applepay")
	APPLEPAY("applepay");


	override fun toString(): String {
		return value
	}

    companion object {

        /**
         * Matches the given value against the entries, either by identity or by
         * case-insensitive comparison of its string form.
         */
        fun decode(data: Any?): PaymentTypesEnum? {
            if (data == null) return null

            // Null yields null; otherwise the input's string form is lowercased, so "ApplePay"
            // becomes "applepay" and matches APPLEPAY below.
            val dataStr = data.toString().lowercase()

            for (k in PaymentTypesEnum.entries) {
                if (data === k) {
                    return k
                }

                val objStr = k.toString().lowercase();

                if (dataStr == objStr) {
                    return k
                }
            }

            // Reached when no entry matches, for example "cash".
            return null;
        }

        /**
         * Entries encode to their value, such as CARD to "card"; any other input, including a
         * String, gives null.
         */
        fun encode(data: Any?): String? {
            return (data as? PaymentTypesEnum)?.toString();
        }
    }
}
