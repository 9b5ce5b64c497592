/*
 * Describes a fare zone by optional code, name, number and country, for JSON mapping and
 * parceling.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
data class Zone(
    @Json(name = "code") var code: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "number") var number: String? = null,
    @Json(name = "country") var country: Country? = null
) : Parcelable {

    /**
     * Values: DK,SE
     */
    @JsonClass(generateAdapter = false)
    enum class Country(val value: String){
        /**
         * Each JSON name equals the constant's value, so DK and SE map to the same strings they
         * hold.
         */
        @Json(name = "DK")
        DK("DK"),
        @Json(name = "SE")
        SE("SE");

    }
}
