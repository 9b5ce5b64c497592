/*
 * Lists the ways a stop can be cancelled, mapped to JSON by each @Json name, with decode and
 * encode helpers for loose values.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class StopCancellationStatus(val value: String) {
	
	@Json(name = "CANCELLED")
	CANCELLED("CANCELLED"),
	
	@Json(name = "CANCELLED_ARRIVAL")
	CANCELLED_ARRIVAL("CANCELLED_ARRIVAL"),
	
	@Json(name = "CANCELLED_DEPARTURE")
	CANCELLED_DEPARTURE("CANCELLED_DEPARTURE");
	
	override fun toString(): String {
		return value
	}
	
	companion object {
		/**
		 * Null or unmatched text gives null; "cancelled_arrival" lowercases to match
		 * CANCELLED_ARRIVAL.
		 */
		fun decode(data: Any?): StopCancellationStatus? {
			if (data == null) return null

			val comparison = data.toString().lowercase()

			// Matches either the constant itself or its value, ignoring case
			return entries.firstOrNull {
				data == it || it.toString().lowercase() == comparison
			}
		}

		/**
		 * A plain string yields null, not its text.
		 */
		fun encode(data: Any?): String? {
			return if (data is StopCancellationStatus) {
				data.toString()
			} else null
		}
	}
}
