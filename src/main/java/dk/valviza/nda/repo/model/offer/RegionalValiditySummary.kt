/*
 * Pairs a required description with an optional short one, read from JSON and parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RegionalValiditySummary(

    @Json(name = "description")
    var description : String,

    @Json(name = "shortDescription")
    var shortDescription : String?,

) : Parcelable
