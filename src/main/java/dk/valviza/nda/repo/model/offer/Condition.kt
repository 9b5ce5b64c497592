package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Parcelize generates the Parcelable code; only shortDescription may be omitted.
 */
@Parcelize
data class Condition(
    @od4(name = "type")
    var type: ConditionType,
    
    @od4(name = "description")
    var description: kotlin.String,
    
    @od4(name = "shortDescription")
    var shortDescription: kotlin.String? = null
): Parcelable
