/*
 * Pairs a passenger category with a count for a journey request. Moshi serializes it under the
 * keys type and count, and it can be passed between Android components as a Parcelable.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Data class representing the number of requested passengers of one type.
 */
@Parcelize
data class PassengerRequest (

    @Json(name = "type")
    var type: Type,

    @Json(name = "count")
    var count: Int

) : Parcelable {

    @JsonClass(generateAdapter = false)
    @Keep
    enum class Type(val value: String){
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
