/*
 * Models one offer condition as a parcelable value mapped to JSON by Moshi, pairing a
 * ConditionType with its description texts.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Condition(
    @Json(name = "type")
    var type: ConditionType,
    
    @Json(name = "description")
    var description: kotlin.String,
    
    @Json(name = "shortDescription")
    var shortDescription: kotlin.String? = null
): Parcelable
