/*
 * Describes one filter condition, made of a field, a comparison operator and a comparison value
 * held as text, which Moshi maps to JSON and Android can pass in a Parcel. Both enums go into the
 * parcel by their constant name and come back through valueOf, while JSON uses the @Json names.
 * Renaming a constant breaks reading a parcel written with the old name.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class DeliveryFilter(
    @Json(name = "field")
    var field: Field,
    @Json(name = "comparisonOperator")
    var comparisonOperator: ComparisonOperator,
    @Json(name = "comparisonValue")
    var comparisonValue: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field.name)
        parcel.writeString(comparisonOperator.name)
        // comparisonValue is a plain string for every field, so a date comparison such as one on
        // UPDATED_DATE carries its operand as text too.
        parcel.writeString(comparisonValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeliveryFilter> {
        override fun createFromParcel(parcel: Parcel): DeliveryFilter {
            // Each readString()!! throws if its slot holds a null string. valueOf throws
            // IllegalArgumentException when the name matches no constant.
            return DeliveryFilter(
                Field.valueOf(parcel.readString()!!),
                ComparisonOperator.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeliveryFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryFilter> = Creator()
    }

    @JsonClass(generateAdapter = false)
    enum class ComparisonOperator(val value: String) {
        @Json(name = "EQUAL")
        EQUAL("EQUAL"),

        @Json(name = "NOT_EQUAL")
        NOT_EQUAL("NOT_EQUAL"),

        @Json(name = "LESS_THAN")
        LESS_THAN("LESS_THAN"),

        @Json(name = "LESS_THAN_OR_EQUAL")
        LESS_THAN_OR_EQUAL("LESS_THAN_OR_EQUAL"),

        @Json(name = "GREATER_THAN")
        GREATER_THAN("GREATER_THAN"),

        @Json(name = "GREATER_THAN_OR_EQUAL")
        GREATER_THAN_OR_EQUAL("GREATER_THAN_OR_EQUAL");
    }

    @JsonClass(generateAdapter = false)
    enum class Field(val value: String) {
        @Json(name = "INSTALLATION_ID")
        INSTALLATION_ID("INSTALLATION_ID"),

        @Json(name = "TICKET_POLICY")
        TICKET_POLICY("TICKET_POLICY"),

        @Json(name = "UPDATED_DATE")
        UPDATED_DATE("UPDATED_DATE"),

        @Json(name = "VALID_TO")
        VALID_TO("VALID_TO"),

        @Json(name = "STATUS")
        STATUS("STATUS"),

        @Json(name = "REFUND_DATE")
        REFUND_DATE("REFUND_DATE");
    }
}
