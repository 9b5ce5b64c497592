package dk.valviza.nda.repo.model.order

import java.util.Locale
import com.squareup.moshi.JsonClass as AdapterOptions
import unnamed.BuilderUtils
import com.squareup.moshi.Json as SerializedName

@AdapterOptions(
    generateAdapter = false
)
enum class CardType(val value: String) {

    @SerializedName(name = "VISA")
    VISA("VISA"),

    @SerializedName(name = "V-DK")
    V_DK("V-DK"),

    @SerializedName(name = "DK")
    DK("DK"),

    @SerializedName(name = "ELEC")
    ELEC("ELEC"),

    @SerializedName(name = "MC")
    MC("MC"),

    @SerializedName(name = "MTRO")
    MTRO("MTRO"),

    @SerializedName(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * Returns the wire string, which encode and decode rely on.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? {
            if (data is CardType) {
                return data.toString()
            }
            return null
        }

        fun decode(data: Any?): CardType? {
            if (data == null) {
                return null
            } else {
                // Case is folded with Locale.ROOT so matching does not depend on the device
                // language.
                val value = data.toString().lowercase(Locale.ROOT)
                return entries.find {
                    // Matches either the enum itself or its wire string ignoring case, so "v-dk"
                    // and V_DK both give V_DK; anything else gives null rather than UNKNOWN.
                    data == it || BuilderUtils.equalsLowercase(
                        it.toString(),
                        value,
                        Locale.ROOT
                    )
                }
            }
        }
    }
}
