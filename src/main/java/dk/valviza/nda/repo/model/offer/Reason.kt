package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Parcelable so an offer's reason can pass between Android components; businessRule and
 * affectedTripLegIndex have no defaults and must be given.
 */
@Parcelize
data class Reason(

    @od4(name = "businessRule")
    var businessRule : BusinessRule,

    @od4(name = "affectedTripLegIndex")
    var affectedTripLegIndex : Int,

    @od4(name = "additionalInfo")
    var additionalInfo : String? = null,

) : Parcelable
