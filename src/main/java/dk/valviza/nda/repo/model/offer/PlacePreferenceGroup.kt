/*
 * Pairs a named preference group with its list of preference strings, mapped to JSON and
 * parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PlacePreferenceGroup(
    @Json(name = "preferenceGroup")
    var preferenceGroup: String,
    @Json(name = "preferences")
    var preferences: List<String>
) : Parcelable
