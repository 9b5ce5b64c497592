package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CampaignType(val value: String) {

    @Json(name = "MAX")
    MAX("MAX"),
    @Json(name = "PERCENTAGE")
    PERCENTAGE("PERCENTAGE");

    /**
     * Returns [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Returns the entry that is [data] itself or whose value matches the string form of [data],
         * ignoring case, or null if there is none.
         */
        fun decode(data: Any?): CampaignType? {
            if (data == null) {
                return null
            }
            val dataString = data.toString().lowercase()
            return values().firstOrNull { enumValue ->
                data == enumValue || enumValue.toString().lowercase() == dataString
            }
        }
        /**
         * Returns the value of a CampaignType and null for anything else, including strings that
         * decode would accept.
         */
        fun encode(data: Any?): String? {
            return if (data is CampaignType) {
                data.toString()
            } else {
                null
            }
        }
    }
}
