/*
 * Holds one line of a search request's passenger list: a passenger category and how many
 * travellers are in it.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
data class PassengerRequest(
    @Json(name = "type") var type: Type,
    @Json(name = "count") var count: Int
) : Parcelable {
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
        @Json(name = "ADULT")
        ADULT("ADULT"),
        @Json(name = "ADULT_OVER_65")
        ADULT_OVER_65("ADULT_OVER_65"),
        @Json(name = "CHILD_12_15")
        CHILD_12_15("CHILD_12_15"),
        @Json(name = "CHILD_0_11")
        CHILD_0_11("CHILD_0_11"),
        @Json(name = "YOUNG")
        YOUNG("YOUNG")
    }
}
