package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Each named group carries its preference strings; both fields are required, lists may be empty.
 */
@Parcelize
data class PlacePreferenceGroup(
    @od4(name = "preferenceGroup")
    var preferenceGroup: String,
    @od4(name = "preferences")
    var preferences: List<String>
) : Parcelable
