package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Only description is required; shortDescription may be null and has no default, so it must be
 * passed explicitly.
 */
@Parcelize
data class RegionalValiditySummary(

    @od4(name = "description")
    var description : String,

    @od4(name = "shortDescription")
    var shortDescription : String?,

) : Parcelable
