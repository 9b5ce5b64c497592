package dk.valviza.nda.repo.model.search

import android.os.Parcelable

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as r_2

import kotlinx.parcelize.Parcelize

/**
 * The count is not range-checked here, so zero or negative values pass through unchanged.
 */
@Parcelize
data class PassengerRequest(
    @o_2(name = "type") var type: Type,
    @o_2(name = "count") var count: Int
) : Parcelable {
    /**
     * Each type's value equals its name, and its wire name is that same string.
     */
    @r_2(generateAdapter = false)
    enum class Type(val value: String) {
        @o_2(name = "ADULT")
        ADULT("ADULT"),
        @o_2(name = "ADULT_OVER_65")
        ADULT_OVER_65("ADULT_OVER_65"),
        @o_2(name = "CHILD_12_15")
        CHILD_12_15("CHILD_12_15"),
        @o_2(name = "CHILD_0_11")
        CHILD_0_11("CHILD_0_11"),
        @o_2(name = "YOUNG")
        YOUNG("YOUNG")
    }
}
