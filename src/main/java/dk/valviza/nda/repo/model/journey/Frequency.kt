/*
 * Holds optional minimum and maximum bounds, each null unless given to the constructor.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Frequency(
    @Json(name = "min") var min: Int? = null,
    @Json(name = "max") var max: Int? = null,
) : Parcelable
