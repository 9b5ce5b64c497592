/*
 * Lists the bucket kinds, each with its wire string, and offers encode and decode helpers that map
 * between the enum constants and those strings.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BucketType(val value: String) {
	@Json(name = "ADMISSION")
	ADMISSION("ADMISSION"),

	@Json(name = "ACCOMMODATION")
	ACCOMMODATION("ACCOMMODATION"),

	@Json(name = "ANCILLARY")
	ANCILLARY("ANCILLARY");

	override fun toString(): String = value

	companion object {
		fun encode(value: Any?): String? = if (value is BucketType) "$value" else null

		/**
		 * Matching ignores case, so "accommodation" yields ACCOMMODATION, while null input or text
		 * matching no constant gives null.
		 */
		fun decode(value: Any?): BucketType? = value?.let {
			val realValue = value.toString().lowercase()
			BucketType.values().firstOrNull { it.toString().lowercase() == realValue || it == value }
		}
	}
}
