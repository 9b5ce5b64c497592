package dk.valviza.nda.repo.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Json

/**
 * The parcel code is generated from the constructor, so adding a field changes the layout.
 */
@Parcelize data class UserPreferences(
    @Json(name = "checkIn")
    var checkIn: CheckInPreferences? = null,
) : Parcelable
