package dk.valviza.nda.repo.model.journey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CompartmentZone(val value: String) {
    /**
     * JSON constant `STANDARD_ZONE`.
     */
    @Json(name = "STANDARD_ZONE")
    STANDARD_ZONE("STANDARD_ZONE"),

    /**
     * JSON constant `EXIT`.
     */
    @Json(name = "EXIT")
    EXIT("EXIT"),

    /**
     * JSON constant `STAIRS_UP`.
     */
    @Json(name = "STAIRS_UP")
    STAIRS_UP("STAIRS_UP"),

    /**
     * JSON constant `STAIRS_DOWN`.
     */
    @Json(name = "STAIRS_DOWN")
    STAIRS_DOWN("STAIRS_DOWN"),

    /**
     * JSON constant `STANDARD_QUIET_ZONE`.
     */
    @Json(name = "STANDARD_QUIET_ZONE")
    STANDARD_QUIET_ZONE("STANDARD_QUIET_ZONE"),

    /**
     * JSON constant `DSB1_ZONE`.
     */
    @Json(name = "DSB1_ZONE")
    DSB1_ZONE("DSB1_ZONE"),

    /**
     * JSON constant `STANDARD_FLEX_ZONE`.
     */
    @Json(name = "STANDARD_FLEX_ZONE")
    STANDARD_FLEX_ZONE("STANDARD_FLEX_ZONE"),

    /**
     * JSON constant `STANDARD_FLEX_EXIT`.
     */
    @Json(name = "STANDARD_FLEX_EXIT")
    STANDARD_FLEX_EXIT("STANDARD_FLEX_EXIT"),

    /**
     * JSON constant `STANDARD_FAMILY_ZONE`.
     */
    @Json(name = "STANDARD_FAMILY_ZONE")
    STANDARD_FAMILY_ZONE("STANDARD_FAMILY_ZONE"),

    /**
     * JSON constant `DSB1_QUIET_ZONE`.
     */
    @Json(name = "DSB1_QUIET_ZONE")
    DSB1_QUIET_ZONE("DSB1_QUIET_ZONE"),

    /**
     * JSON constant `STANDARD_CHILD_ZONE`.
     */
    @Json(name = "STANDARD_CHILD_ZONE")
    STANDARD_CHILD_ZONE("STANDARD_CHILD_ZONE");

    /**
     * Returns the JSON value of the enum constant.
     *
     * @return the JSON value.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Decodes a JSON value to a [CompartmentZone] enum constant.
         *
         * @param data the JSON value.
         * @return the enum constant, or null if the value is not valid.
         */
        fun decode(data: Any?): CompartmentZone? {
            if (data == null) {
                return null
            }
            // Lowercased once here so that each constant's value can be compared
            // case-insensitively inside the loop.
            val obj: String = data.toString().lowercase()

            // Matches either the constant itself or, case-insensitively, the text of data against
            // each wire value, so "exit", "EXIT" and CompartmentZone.EXIT all decode to EXIT.
            values().forEach { `val` ->
                if (data == `val`) {
                    return `val`
                }
                val t: String = `val`.toString().lowercase()

                if (obj == t) {
                    return `val`
                }
            }

            // Reached for any value matching no constant, including an empty string, so callers
            // must handle null rather than expect an exception.
            return null
        }

        /**
         * Encodes a [CompartmentZone] as a JSON value.
         *
         * @param data the enum constant.
         * @return the JSON value.
         */
        fun encode(data: Any?): String? {
            // Anything that is not a CompartmentZone, including null, encodes to null instead of
            // failing.
            if (data !is CompartmentZone) {
                return null
            }
            return data.toString()
        }
    }
}
