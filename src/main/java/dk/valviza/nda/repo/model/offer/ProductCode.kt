package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Enum representing the product types.
 *
 * @property value The string representation of the product code
 */
@JsonClass(generateAdapter = false)
enum class ProductCode(val value: String) {
    /**
     * Each @Json name must equal the constant's value string. decode and encode use the value,
     * while the serializer uses the annotation, so a mismatch makes the two disagree.
     */
    @Json(name = "PC_ADM_CHECKIN")
    PC_ADM_CHECKIN("PC_ADM_CHECKIN"),

    @Json(name = "PC_ADM_SINGLE")
    PC_ADM_SINGLE("PC_ADM_SINGLE"),

    @Json(name = "PC_ADM_SINGLE_ZONE")
    PC_ADM_SINGLE_ZONE("PC_ADM_SINGLE_ZONE"),

    @Json(name = "PC_ADM_SINGLE_BORNHOLM")
    PC_ADM_SINGLE_BORNHOLM("PC_ADM_SINGLE_BORNHOLM"),

    @Json(name = "PC_ADM_ORANGE")
    PC_ADM_ORANGE("PC_ADM_ORANGE"),

    @Json(name = "PC_ADM_ORANGEFRI")
    PC_ADM_ORANGEFRI("PC_ADM_ORANGEFRI"),

    @Json(name = "PC_ADM_ORANGE_C01")
    PC_ADM_ORANGE_C01("PC_ADM_ORANGE_C01"),

    @Json(name = "PC_ADM_ORANGE_C02")
    PC_ADM_ORANGE_C02("PC_ADM_ORANGE_C02"),

    @Json(name = "PC_ADM_ORANGE_C03")
    PC_ADM_ORANGE_C03("PC_ADM_ORANGE_C03"),

    @Json(name = "PC_ADM_ORANGE_C04")
    PC_ADM_ORANGE_C04("PC_ADM_ORANGE_C04"),

    @Json(name = "PC_ADM_ORANGE_C05")
    PC_ADM_ORANGE_C05("PC_ADM_ORANGE_C05"),

    @Json(name = "PC_ADM_ST_REGULAR")
    PC_ADM_ST_REGULAR("PC_ADM_ST_REGULAR"),

    @Json(name = "PC_ADM_GROUP")
    PC_ADM_GROUP("PC_ADM_GROUP"),

    @Json(name = "PC_SEAT_BUSI")
    PC_SEAT_BUSI("PC_SEAT_BUSI"),

    @Json(name = "PC_SEAT_BUSI_COM")
    PC_SEAT_BUSI_COM("PC_SEAT_BUSI_COM"),

    @Json(name = "PC_SEAT_BUSI_EA")
    PC_SEAT_BUSI_EA("PC_SEAT_BUSI_EA"),

    @Json(name = "PC_SEAT_BUSI_SIL")
    PC_SEAT_BUSI_SIL("PC_SEAT_BUSI_SIL"),

    @Json(name = "PC_SEAT_BUSI_SIL_COM")
    PC_SEAT_BUSI_SIL_COM("PC_SEAT_BUSI_SIL_COM"),

    @Json(name = "PC_SEAT_BUSI_SIL_EA")
    PC_SEAT_BUSI_SIL_EA("PC_SEAT_BUSI_SIL_EA"),

    @Json(name = "PC_SEAT_CHILD_GUIDE")
    PC_SEAT_CHILD_GUIDE("PC_SEAT_CHILD_GUIDE"),

    @Json(name = "PC_SEAT_FAMILY")
    PC_SEAT_FAMILY("PC_SEAT_FAMILY"),

    @Json(name = "PC_SEAT_FAMILY_COM")
    PC_SEAT_FAMILY_COM("PC_SEAT_FAMILY_COM"),

    @Json(name = "PC_SEAT_FAMILY_EA")
    PC_SEAT_FAMILY_EA("PC_SEAT_FAMILY_EA"),

    @Json(name = "PC_SEAT_NEAR_WHEELC")
    PC_SEAT_NEAR_WHEELC("PC_SEAT_NEAR_WHEELC"),

    @Json(name = "PC_SEAT_ST_REGULAR")
    PC_SEAT_ST_REGULAR("PC_SEAT_ST_REGULAR"),

    @Json(name = "PC_SEAT_SCHOOL_TRAV1")
    PC_SEAT_SCHOOL_TRAV1("PC_SEAT_SCHOOL_TRAV1"),

    @Json(name = "PC_SEAT_SIL")
    PC_SEAT_SIL("PC_SEAT_SIL"),

    @Json(name = "PC_SEAT_SIL_COM")
    PC_SEAT_SIL_COM("PC_SEAT_SIL_COM"),

    @Json(name = "PC_SEAT_SIL_EA")
    PC_SEAT_SIL_EA("PC_SEAT_SIL_EA"),

    @Json(name = "PC_SEAT_STANDARD")
    PC_SEAT_STANDARD("PC_SEAT_STANDARD"),

    @Json(name = "PC_SEAT_STANDARD_COM")
    PC_SEAT_STANDARD_COM("PC_SEAT_STANDARD_COM"),

    @Json(name = "PC_SEAT_STANDARD_EA")
    PC_SEAT_STANDARD_EA("PC_SEAT_STANDARD_EA"),

    @Json(name = "PC_SEAT_WHEELC")
    PC_SEAT_WHEELC("PC_SEAT_WHEELC"),

    @Json(name = "PC_STOR_BICYCLE")
    PC_STOR_BICYCLE("PC_STOR_BICYCLE"),

    @Json(name = "PC_STOR_PRAM")
    PC_STOR_PRAM("PC_STOR_PRAM"),

    @Json(name = "PC_STOR_TRICYCLE")
    PC_STOR_TRICYCLE("PC_STOR_TRICYCLE"),

    @Json(name = "PC_ANC_BUSINESS")
    PC_ANC_BUSINESS("PC_ANC_BUSINESS"),

    @Json(name = "PC_ANC_BUSINESS_RE")
    PC_ANC_BUSINESS_RE("PC_ANC_BUSINESS_RE"),

    @Json(name = "PC_STOR_BICYCLE_ORESUND")
    PC_STOR_BICYCLE_ORESUND("PC_STOR_BICYCLE_ORESUND"),

    @Json(name = "PC_STOR_BICYCLE_GOCOLLECTIVE")
    PC_STOR_BICYCLE_GOCOLLECTIVE("PC_STOR_BICYCLE_GOCOLLECTIVE"),

    @Json(name = "PC_SEAT_FERRY")
    PC_SEAT_FERRY("PC_SEAT_FERRY"),

    /**
     * UNKNOWN decodes only from the literal string "UNKNOWN" in any case. It is never used as a
     * fallback by decode.
     */
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    companion object {

        /**
         * Decodes the given value into the matching enum constant, either the constant itself
         * or its string form compared case-insensitively. Returns null if nothing matches.
         */
        fun decode(data: Any?): ProductCode? {
            // Returns null for null input, so callers must handle null separately from the UNKNOWN
            // constant.
            data ?: return null

            val readable = data.toString().lowercase()
            // The first match in declaration order wins. Values are unique, so lowercased
            // comparison finds at most one constant unless two values are added that differ only
            // in case.
            return entries.firstOrNull {
                // data == it accepts an already decoded constant. Otherwise the input's toString
                // is compared to each value in lowercase, so "pc_seat_ferry" and "PC_SEAT_FERRY"
                // both decode to PC_SEAT_FERRY. A string that matches no value returns null, not
                // UNKNOWN.
                data == it || it.toString().lowercase() == readable
            }
        }

        fun encode(data: Any?): String? {
            // Only ProductCode instances encode. A String such as "PC_SEAT_FERRY" encodes to null,
            // so decode and encode are not symmetric for string input.
            if (data is ProductCode) {
                return data.toString()
            }
            return null
        }
    }

    /**
     * Both decode and encode rely on this returning value. If value stops matching the
     * name in @Json, encoded output and the JSON names will diverge.
     */
    override fun toString(): String = value
}
