package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as SerializedName
import java.util.Locale

@JsonModel(generateAdapter = false)
enum class IconType(
    val value: String
) {
    @SerializedName(name = "STANDARD")
    STANDARD("STANDARD"),
    @SerializedName(name = "BIKE")
    BIKE("BIKE"),
    @SerializedName(name = "PRAM")
    PRAM("PRAM");

    override fun toString(): String = value

    companion object {

        /**
         * Decodes a plausible enum value originated from JSON to a [IconType].
         */
        fun decode(data: Any?): IconType? = data?.let {
            // Case-insensitive match against the wire value, so "bike" yields BIKE. Unknown text
            // gives null rather than throwing.
            val lowercase = data.toString().lowercase(Locale.ROOT)
            IconType.entries.find {
                // An IconType passed in directly matches itself by identity.
                data === it
                || it.toString().lowercase(Locale.ROOT) == lowercase
            }
        }
        /**
         * Non-IconType input encodes to null.
         */
        fun encode(data: Any?): String? =
            when (data) {
                is IconType -> data.toString()
                else -> null
            }
    }
}
