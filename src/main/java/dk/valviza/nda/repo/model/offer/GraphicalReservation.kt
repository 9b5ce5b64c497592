package dk.valviza.nda.repo.model.offer

import unnamed.JsonModel
import unnamed.SerializedName
import java.util.Locale

@JsonModel(generateAdapter = false)
enum class GraphicalReservation(
    val value: String
) {
    @SerializedName("WITHOUT_FEE")
    WITHOUT_FEE("WITHOUT_FEE"),
    @SerializedName("WITH_FEE")
    WITH_FEE("WITH_FEE"),
    @SerializedName("NO")
    NO("NO");

    override fun toString(): String = value

    companion object {

        /**
         * Decodes a plausible enum value originated from JSON to a [GraphicalReservation].
         */
        fun decode(data: Any?): GraphicalReservation? = data?.let {
            // Matching is case-insensitive on the wire value, so "with_fee" decodes to WITH_FEE.
            // Unmatched input gives null, not an exception.
            val lowercase = data.toString().lowercase(Locale.ROOT)
            GraphicalReservation.entries.find {
                // An existing GraphicalReservation instance is returned as itself without string
                // comparison.
                data === it
                || it.toString().lowercase(Locale.ROOT) == lowercase
            }
        }
        /**
         * Anything that is not a GraphicalReservation encodes to null.
         */
        fun encode(data: Any?): String? =
            when (data) {
                is GraphicalReservation -> data.toString()
                else -> null
            }
    }
}
