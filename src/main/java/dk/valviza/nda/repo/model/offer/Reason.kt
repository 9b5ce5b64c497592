/*
 * Ties a business rule to the index of the trip leg it affects, with optional extra text, for JSON
 * and parceling.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Reason(

    @Json(name = "businessRule")
    var businessRule : BusinessRule,

    @Json(name = "affectedTripLegIndex")
    var affectedTripLegIndex : Int,

    @Json(name = "additionalInfo")
    var additionalInfo : String? = null,

) : Parcelable
