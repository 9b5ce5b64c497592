package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A filter clause that defines how to combine multiple filters.
 */
@Parcelize
data class DeliveryFilterClause(
    /** Logical operator used to combine filters in this clause */
    @Json(name = "logicalOperator") var logicalOperator: LogicalOperator,

    /** List of filters to be combined using the specified logical operator */
    @Json(name = "filters") var filters: List<DeliveryFilter>
) : Parcelable {

    /**
     * Logical operators used to combine filters.
     */
    @JsonClass(generateAdapter = false)
    enum class LogicalOperator(val value: String) {
        /**
         * No logical operator specified.
         */
        @Json(name = "UNSPECIFIED")
        UNSPECIFIED("UNSPECIFIED"),

        /**
         * Logical AND operator.
         */
        @Json(name = "AND")
        AND("AND"),

        /**
         * Logical OR operator.
         */
        @Json(name = "OR")
        OR("OR");
    }
}
