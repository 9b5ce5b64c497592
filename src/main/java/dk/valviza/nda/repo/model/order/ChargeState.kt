package dk.valviza.nda.repo.model.order

import java.util.Locale
import com.squareup.moshi.JsonClass as AdapterOptions
import unnamed.BuilderUtils
import com.squareup.moshi.Json as SerializedName

@AdapterOptions(
    generateAdapter = false
)
enum class ChargeState(val value: String) {

    @SerializedName(name = "CREATED")
    CREATED("CREATED"),

    @SerializedName(name = "AUTHORIZED")
    AUTHORIZED("AUTHORIZED"),

    @SerializedName(name = "SETTLED")
    SETTLED("SETTLED"),

    @SerializedName(name = "FAILED")
    FAILED("FAILED"),

    @SerializedName(name = "CANCELLED")
    CANCELLED("CANCELLED"),

    @SerializedName(name = "PENDING")
    PENDING("PENDING");

    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? {
            if (data is ChargeState) {
                return data.toString()
            }
            return null
        }

        fun decode(data: Any?): ChargeState? {
            if (data == null) {
                return null
            } else {
                // Locale.ROOT keeps lowercase folding the same on every device language.
                val value = data.toString().lowercase(Locale.ROOT)
                return entries.find {
                    // Accepts the enum itself or any case of its wire string; an unrecognised
                    // value yields null, and encode yields null for anything that is not a
                    // ChargeState.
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
