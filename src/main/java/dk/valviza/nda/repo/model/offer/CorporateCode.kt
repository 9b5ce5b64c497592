package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * code and issuer are required; beneficiary defaults to null.
 */
@Parcelize
data class CorporateCode(
    @od4(name = "code")
    var code: kotlin.String,
    
    @od4(name = "issuer")
    var issuer: kotlin.String,
    
    @od4(name = "beneficiary")
    var beneficiary: kotlin.String? = null
): Parcelable
