/*
 * Describes one passenger group in a reply, with its type, head count and price in a named
 * currency, mapped by Moshi from JSON and Parcelable for Android.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Price is a whole number, with its currency held as a separate string, and every field lacks a
 * default, so all four must come with the data.
 */
@Parcelize
data class PassengerResponse(
    @Json(name = "type") var type: Type,
    @Json(name = "count") var count: Int,
    @Json(name = "price") var price: Int,
    @Json(name = "currency") var currency: String
) : Parcelable {

    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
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
        NOT_RELEVANT("NOT_RELEVANT");
    }
}
