/*
 * Holds a user's check-in consent and checkout mode; both are nullable, so either may be missing,
 * and it is Parcelable.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CheckInPreferences(
    @Json(name = "consentGranted") var consentGranted: Boolean? = null,
    @Json(name = "checkOutMode") var checkOutMode: CheckOutMode? = null
): Parcelable
