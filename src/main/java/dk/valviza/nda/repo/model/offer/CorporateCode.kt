/*
 * Holds a code and its issuer, with an optional beneficiary, as a parcelable value mapped to
 * same-named JSON keys.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CorporateCode(
    @Json(name = "code")
    var code: kotlin.String,
    
    @Json(name = "issuer")
    var issuer: kotlin.String,
    
    @Json(name = "beneficiary")
    var beneficiary: kotlin.String? = null
): Parcelable
