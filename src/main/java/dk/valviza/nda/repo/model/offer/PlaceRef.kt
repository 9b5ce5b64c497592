/*
 * Refers to a place by its object type string alone, mapped to JSON and parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PlaceRef(
    @Json(name = "objectType")
    var objectType: String
) : Parcelable
