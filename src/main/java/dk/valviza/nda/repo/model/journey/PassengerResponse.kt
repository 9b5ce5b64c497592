/*
 * Describes one priced passenger group from a journey response, giving its category, count, price
 * and currency. Moshi reads these from JSON keys of the same names, and the object can be passed
 * as a Parcelable.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Data class representing the priced passengers of one type in a response.
 */
@Parcelize
data class PassengerResponse (

	@Json(name = "type")
	var type: Type,

	@Json(name = "count")
	var count: Int,

	@Json(name = "price")
	var price: Int,

	@Json(name = "currency")
	var currency: String

) : Parcelable {

	/**
	 * This set differs from the request's type set, adding CHILD, ACCOMPANYING_CHILD and
	 * NOT_RELEVANT, so request categories cannot be reused here directly.
	 */
	@JsonClass(generateAdapter = false)
	@Keep
	enum class Type(val value: String){
		@Json(name = "ADULT")
		ADULT("ADULT"),
		@Json(name = "ADULT_OVER_65")
		ADULT_OVER_65("ADULT_OVER_65"),
		@Json(name = "CHILD")
		CHILD("CHILD"),
		@Json(name = "ACCOMPANYING_CHILD")
		ACCOMPANYING_CHILD("ACCOMPANYING_CHILD"),
		@Json(name = "YOUNG")
		YOUNG("YOUNG"),
		@Json(name = "NOT_RELEVANT")
		NOT_RELEVANT("NOT_RELEVANT")
	}
}
