/*
 * Preferences wrapper whose Parcelable code comes from @Parcelize. Its checkIn value defaults to
 * null.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize data class UserPreferences(
    @Json(name = "checkIn")
    var checkIn: CheckInPreferences? = null,
) : Parcelable
