/*
 * Pairs a sort field with a direction for Moshi JSON and Android Parcelable transport, both enums
 * serialized under names equal to their constants.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliverySort(
    /** Field of the sort */
    @Json(name = "field") var field: Field,

    /** Order of the sort */
    @Json(name = "order") var order: Order
) : Parcelable {

    /**
     * Each constant's value string equals its JSON name, so either form works.
     */
    @JsonClass(generateAdapter = false)
    enum class Field(val value: String) {
        @Json(name = "DATE_OF_SALE") DATE_OF_SALE("DATE_OF_SALE"),
        @Json(name = "REFUND_DATE") REFUND_DATE("REFUND_DATE"),
        @Json(name = "VALID_TO") VALID_TO("VALID_TO"),
        ;
    }

    @JsonClass(generateAdapter = false)
    enum class Order(val value: String) {
        @Json(name = "ASCENDING") ASCENDING("ASCENDING"),
        @Json(name = "DESCENDING") DESCENDING("DESCENDING"),
        ;
    }
}
